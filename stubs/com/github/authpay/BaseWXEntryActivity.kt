// Stand-in for the maker's auth/pay wrapper (com.github.authpay): the base of the app's
// wxapi.WXEntryActivity / WXPayEntryActivity, the screens that the WeChat app starts with its
// answers. Here the login answer of the WXLogin stand-in comes this way; WeChat Pay is not
// rebuilt, so no pay answer comes.
package com.github.authpay

import android.app.Activity
import android.os.Bundle
import com.github.authpay.auth.WXLogin

abstract class BaseWXEntryActivity : Activity() {

    /** The WeChat app id this entry answers for. */
    abstract fun appId(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(WXLogin.EXTRA_APP_ID)) WXLogin.deliver(this, appId())
        finish()
    }
}
