package xyz.talvenor.magiccamera.ui.pay

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.github.authpay.pay.AbstractPayViewModel
import common.ToastUtils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.ActualGoods
import mymkmp.lib.entity.AppGoods
import mymkmp.lib.net.callback.RespDataCallback

/**
 * The VIP goods of the server, the first one checked; a purchase places its order through the
 * platform library and hands it to the payment service.
 */
open class PayViewModel : AbstractPayViewModel() {

    override fun onCreate(owner: LifecycleOwner) {
        loading.value = true
        MKMP.getInstance().api().getAppGoodsList(object : RespDataCallback<List<AppGoods>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<AppGoods>?) {
                loading.value = false
                if (!success) ToastUtils.show(msg)
                data?.firstOrNull()?.checked = true
                goods.value = data ?: emptyList()
            }
        })
    }

    /** Buys the checked VIP goods. */
    fun pay(activity: Activity) {
        goods.value?.firstOrNull { it.checked }?.id?.let { placeOrder(activity, it, 1) }
    }

    /** Buys [num] uses of the consumable [goods]. */
    fun payGoods(activity: Activity, goods: ActualGoods, num: Int) {
        placeOrder(activity, goods.id!!, num)
    }

    private fun placeOrder(activity: Activity, goodsId: Int, num: Int) {
        loading.value = true
        MKMP.getInstance().api().createOrder(goodsId, num, object : RespDataCallback<String> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: String?) {
                loading.value = false
                if (success && data != null) startPayment(activity, data) else ToastUtils.show(msg)
            }
        })
    }
}
