// Stand-in for the maker's auth/pay wrapper (com.github.authpay): the identity that an open
// platform (WeChat, QQ, DouYin) hands back after its own sign-in. The platforms' sign-in services
// are not rebuilt: the user of this device signs in at once, as the same user every time.
package com.github.authpay.auth

import android.content.Context
import android.provider.Settings
import java.util.UUID

/** The platform's openId of this device's user for the app registered under [appKey]. */
internal fun platformOpenId(context: Context, platform: String, appKey: String): String {
    val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    return UUID.nameUUIDFromBytes("$platform:$appKey:$device".toByteArray()).toString().replace("-", "")
}
