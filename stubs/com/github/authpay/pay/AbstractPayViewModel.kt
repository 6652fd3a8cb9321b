// Stand-in for the maker's auth/pay wrapper (com.github.authpay): the view model side of its pay
// screens. Billing (WeChat Pay, Alipay, the H5 cashier) is not rebuilt: every payment handed to
// it ends unpaid, and the screen shows that through its hooks. Only a test may set paidForTest.
package com.github.authpay.pay

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mymkmp.lib.entity.AppGoods

abstract class AbstractPayViewModel : ViewModel(), DefaultLifecycleObserver {
    val loading = MutableLiveData<Boolean>()

    val goods = MutableLiveData<List<AppGoods>>()

    /** Pays the order [orderNo] placed by the app and answers the pay screen [activity]. */
    fun startPayment(activity: Activity, orderNo: String) {
        val screen = activity as AbstractPayActivity<*, *>
        if (paidForTest) {
            screen.finishWithResult()
            return
        }
        screen.onPayResult("支付未完成")
        screen.window.decorView.postDelayed({ screen.refreshPayment() }, 1500)
    }

    companion object {
        /** Set by tests only: the payment service then answers paid. */
        @VisibleForTesting
        @JvmStatic
        var paidForTest = false
    }
}
