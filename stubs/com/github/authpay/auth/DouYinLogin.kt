// Stand-in for the maker's auth/pay wrapper (com.github.authpay) around the DouYin open SDK: a
// plain sign-in that answers, as DouYin would, with this device's user for the client key.
package com.github.authpay.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import mymkmp.lib.entity.DouYinLoginReq

class DouYinLogin(activity: Activity, private val clientKey: String) {
    private val handler = Handler(Looper.getMainLooper())

    fun login(activity: Activity, callback: LoginCallback) {
        val openId = platformOpenId(activity, "douyin", clientKey)
        handler.post { callback.onSuccess("douyin", DouYinLoginReq().apply { this.openId = openId }) }
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
