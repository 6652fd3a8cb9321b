/*
 * Gives the inherited entry activity its app id: the appKey of the first open-platform app whose
 * platform is "WeiXin".
 */
package xyz.talvenor.magiccamera.wxapi

import com.github.authpay.BaseWXEntryActivity
import mymkmp.lib.utils.AppUtils

class WXEntryActivity: BaseWXEntryActivity() {

    override fun appId(): String? {
        return AppUtils.getAppInfo()?.openPlatformApps
            ?.firstOrNull { it.platform == "WeiXin" }
            ?.appKey
    }
}
