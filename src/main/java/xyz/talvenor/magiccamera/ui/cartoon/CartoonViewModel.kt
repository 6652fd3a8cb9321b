/*
 * Gives BaseConsumablesViewModel the goods identity for portrait cartoonizing. It also exposes a
 * vipState LiveData that is refreshed on each resume, so VIP bought on another screen shows on
 * return.
 */
package xyz.talvenor.magiccamera.ui.cartoon

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import mymkmp.lib.utils.AppUtils
import xyz.talvenor.magiccamera.ui.BaseConsumablesViewModel

class CartoonViewModel : BaseConsumablesViewModel() {
    val vipState = MutableLiveData<Boolean>().apply {
        value = AppUtils.isVip()
    }

    override fun getGoodsCategory() = 132

    override fun getGoodsKind() = "图片编辑_人像动漫化"

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        vipState.value = AppUtils.isVip()
    }
}
