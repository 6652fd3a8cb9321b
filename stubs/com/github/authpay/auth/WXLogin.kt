// Stand-in for the maker's auth/pay wrapper (com.github.authpay) around the WeChat OpenSDK login.
// As WeChat does, the answer comes back through the app's <package>.wxapi.WXEntryActivity
// (a BaseWXEntryActivity), which hands this device's user for the app id to the callback.
package com.github.authpay.auth

import android.app.Activity
import android.content.Intent

class WXLogin(activity: Activity, private val appId: String) {

    fun login(activity: Activity, callback: LoginCallback) {
        pending = this to callback
        val intent = Intent().setClassName(activity, activity.packageName + ".wxapi.WXEntryActivity")
            .putExtra(EXTRA_APP_ID, appId)
        activity.startActivity(intent)
    }

    fun destroy() {
        if (pending?.first === this) pending = null
    }

    internal companion object {
        const val EXTRA_APP_ID = "authpay_wx_app_id"
        private var pending: Pair<WXLogin, LoginCallback>? = null

        /** Answers the waiting login for the entry activity registered under [entryAppId]. */
        fun deliver(activity: Activity, entryAppId: String?) {
            val (login, callback) = pending ?: return
            pending = null
            if (entryAppId != login.appId) {
                callback.onError("weixin", -1, "appId mismatch")
                return
            }
            val info = mymkmp.lib.entity.TencentLoginReq().apply {
                openId = platformOpenId(activity, "weixin", login.appId)
            }
            callback.onSuccess("weixin", info)
        }
    }
}
