/*
 * Builds the filter list from two parallel resource arrays, one of titles and one of icons, and
 * exposes it as LiveData together with selection, enabled and visible state. Item i gets index i,
 * and its last constructor flag is true only for the first item.
 */
package xyz.talvenor.magiccamera.ui.filter

import androidx.lifecycle.MutableLiveData
import mymkmp.lib.ui.BaseViewModel
import app.utils.AppHelper
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem

class FilterViewModel : BaseViewModel() {
    val selectedFilter = MutableLiveData<FilterItem>()

    val filters: MutableLiveData<List<FilterItem>>
    val enabled: MutableLiveData<Boolean>
    val visible: MutableLiveData<Boolean>

    init {
        val filterList = ArrayList<FilterItem>()
        val filterTitles = context.resources.getStringArray(R.array.filter_title)
        val filterImages = context.resources.obtainTypedArray(R.array.filter_img)
        var index = 0
        for (title in filterTitles) {
            // If the icon array is shorter than the title array, getResourceId falls back to
            // filter_icon_normal. For example, three titles and two icons give the third item the
            // default icon.
            val iconId = filterImages.getResourceId(
                index,
                R.drawable.filter_icon_normal
            )
            filterList.add(FilterItem(index, iconId, title, index == 0))
            index++
        }
        // The TypedArray must be recycled only after the last getResourceId call, so this has to
        // stay after the loop.
        filterImages.recycle()

        filters = MutableLiveData(filterList)
        // Paid access is read once, at construction; nothing in this class updates enabled
        // afterwards.
        enabled = MutableLiveData(AppHelper.hasPaidAccess())
        visible = MutableLiveData(true)
    }
}
