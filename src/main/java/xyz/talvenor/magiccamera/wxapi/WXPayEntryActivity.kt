/*
 * Gives this pay entry activity the first "WeiXin" open-platform appKey, or null when app info or
 * that entry is missing.
 */
package xyz.talvenor.magiccamera.wxapi

import com.github.authpay.BaseWXEntryActivity
import mymkmp.lib.utils.AppUtils

class WXPayEntryActivity: BaseWXEntryActivity() {

    override fun appId(): String? {
        return AppUtils.getAppInfo()?.openPlatformApps
            ?.firstOrNull { it.platform == "WeiXin" }
            ?.appKey
    }
}
