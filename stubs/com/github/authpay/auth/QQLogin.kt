// Stand-in for the maker's auth/pay wrapper (com.github.authpay) around the QQ Connect SDK: a
// plain sign-in that answers, as QQ would, with this device's user for the app id.
package com.github.authpay.auth

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import mymkmp.lib.entity.TencentLoginReq

class QQLogin(activity: Activity, private val appId: String) {
    private val handler = Handler(Looper.getMainLooper())

    fun login(activity: Activity, callback: LoginCallback) {
        val openId = platformOpenId(activity, "qq", appId)
        handler.post { callback.onSuccess("qq", TencentLoginReq().apply { this.openId = openId }) }
    }

    /** The stand-in opens no QQ screen, so no result of its own comes back here. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
