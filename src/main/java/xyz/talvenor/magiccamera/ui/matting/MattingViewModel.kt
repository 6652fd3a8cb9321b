/*
 * Supplies the goods category and kind for the portrait matting screen's consumable purchases, and
 * exposes VIP status and availability as LiveData. VIP status is read once at creation and again
 * on every resume.
 */
package xyz.talvenor.magiccamera.ui.matting

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import mymkmp.lib.utils.AppUtils
import xyz.talvenor.magiccamera.ui.BaseConsumablesViewModel

class MattingViewModel : BaseConsumablesViewModel() {

    val vipStatus = MutableLiveData<Boolean>().apply { value = AppUtils.isVip() }

    val available = MutableLiveData<Boolean>().apply { value = true }

    override fun getGoodsCategory(): Int {
        return 131
    }

    override fun getGoodsKind(): String {
        return "图片编辑_人像抠图换背景"
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-read so the value reflects any VIP change made while this screen was paused.
        vipStatus.value = AppUtils.isVip()
    }
}
