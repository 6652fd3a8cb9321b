/*
 * Holds the filter list in items and redraws the whole strip on each submit. Each row binds the
 * item, title and icon and shows selection through the root's selected state. Taps read the item
 * from the row's binding, so they report the item last bound to that row.
 */
package xyz.talvenor.magiccamera.ui.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import xyz.talvenor.magiccamera.databinding.FilterItemBinding

/**
 * The filter strip: one icon and title per filter; a tap hands the item to onSelect.
 */
class FilterAdapter(private val onSelect: (FilterItem) -> Unit) :
    RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
    var items: List<FilterItem> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun submit(filters: List<FilterItem>?) {
        // Null empties the strip.
        items = filters ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Taps on a row that has not been bound yet do nothing.
        binding.root.setOnClickListener { binding.item?.let(onSelect) }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        holder.binding.name = item.title
        holder.binding.roundImage.setImageResource(item.iconRes)
        holder.binding.root.isSelected = item.selected
        // Binds at once, so the row is current when it is drawn rather than a frame later.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * title is also the key FilterFactory makes the filter from.
     */
    class FilterItem(val index: Int, val iconRes: Int, val title: String, @JvmField var selected: Boolean)
}
