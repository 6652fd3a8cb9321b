// Stands in for the maker's platform library (mymkmp.lib), not to be had here: the list of the
// app's permissions on the privacy settings screen, each with its name, what it is for and whether
// it is granted; tapping one that is not granted asks for it.
package mymkmp.lib.ui.permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import mymkmp.lib.entity.PermissionItem

class PermissionFragment : Fragment() {
    private var items: List<PermissionItem> = emptyList()
    private var list: LinearLayout? = null
    private val requester = registerForActivityResult(ActivityResultContracts.RequestPermission()) { refresh() }

    fun setData(items: List<PermissionItem>) {
        this.items = items
        refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { list = it }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
    }

    private fun refresh() {
        val list = list ?: return
        list.removeAllViews()
        val pad = (16 * resources.displayMetrics.density).toInt()
        for (item in items) {
            val granted = ContextCompat.checkSelfPermission(list.context, item.permission) == PackageManager.PERMISSION_GRANTED
            list.addView(TextView(list.context).apply {
                text = "${item.name}（${if (granted) "已开启" else "未开启"}）\n${item.desc}"
                setPadding(pad, pad / 2, pad, pad / 2)
                if (!granted) setOnClickListener { requester.launch(item.permission) }
            })
        }
    }
}
