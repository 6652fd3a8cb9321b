// Stands in for the maker's platform library (mymkmp.lib), not to be had here: the app's view of
// what MKMP keeps (app info and config from the server, the login data and the VIP state derived
// from it) and small app facts.
package mymkmp.lib.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import mymkmp.lib.MKMP
import mymkmp.lib.entity.AppConfig
import mymkmp.lib.entity.AppInfo
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.iter.ReviewAlertCallback

object AppUtils {
    private const val KEY_APP_INFO = "mkmp_app_info"
    private const val KEY_APP_CONFIG = "mkmp_app_config"
    private const val KEY_LOGIN_RESP = "mkmp_login_resp"
    private const val KEY_REVIEW_ALERT_SHOWN = "mkmp_review_alert_shown"
    private const val DAY = 24 * 3600 * 1000L
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val gson = Gson()

    /** The city of the device's location, where the app has one. */
    var currentGeoCity: String? = null

    /** The city the server places the device's address in. */
    val currentIpCity: String?
        get() = getAppInfo()?.ipGeoInfo?.city

    private fun <T> load(key: String, cls: Class<T>): T? =
        MKMP.getInstance().mmkv.decodeString(key)?.let { runCatching { gson.fromJson(it, cls) }.getOrNull() }

    private fun save(key: String, value: Any?) {
        MKMP.getInstance().mmkv.encode(key, value?.let { gson.toJson(it) })
    }

    fun getAppInfo(): AppInfo? = load(KEY_APP_INFO, AppInfo::class.java)

    fun saveAppInfo(info: AppInfo) = save(KEY_APP_INFO, info)

    fun getAppConfig(): AppConfig? = load(KEY_APP_CONFIG, AppConfig::class.java)

    fun saveAppConfig(config: AppConfig) = save(KEY_APP_CONFIG, config)

    fun getLoginRespData(): LoginResp? = load(KEY_LOGIN_RESP, LoginResp::class.java)

    fun saveLoginRespData(resp: LoginResp) = save(KEY_LOGIN_RESP, resp)

    fun clearLoginRespData() = MKMP.getInstance().mmkv.removeValueForKey(KEY_LOGIN_RESP)

    /** VIP while the logged-in user's VIP term has not ended. */
    fun isVip(): Boolean = (getLoginRespData()?.userInfo?.vipExpires ?: 0L) > System.currentTimeMillis()

    @get:JvmName("isVipNow")
    val isVip: Boolean
        get() = isVip()

    val appName: String
        get() = MKMP.getInstance().app.let { it.applicationInfo.loadLabel(it.packageManager).toString() }

    /** Whether the server lets this app sell (paid features on). */
    fun isCharge(): Boolean = getAppConfig()?.charge == true

    fun getChannel(): String? = runCatching {
        MKMP.getInstance().provider?.buildConfigClass()?.getField("APP_CHANNEL")?.get(null) as String?
    }.getOrNull()

    fun getPolicyUrl(): String = getAppInfo()?.policyUrl ?: ""

    fun getAgreementUrl(): String = getAppInfo()?.agreementUrl ?: ""

    fun getPersonalInfoCollectionListUrl(): String = getAppInfo()?.personalInfoListUrl ?: ""

    fun getSdkListUrl(): String = getAppInfo()?.sdkListUrl ?: ""

    /** A mainland mobile number (11 digits, 1 then 3-9); empty passes only with allowEmpty. */
    fun isPhoneNumRight(phone: String?, allowEmpty: Boolean): Boolean =
        if (phone.isNullOrEmpty()) allowEmpty else PHONE.matches(phone)

    /** The logged-in user's picture, if it is that user's. */
    fun getFigureUrl(userId: Int): String? = getLoginRespData()?.userInfo?.takeIf { it.id == userId }?.figure

    /** Whether a pay method that the app supports is also open on the server. */
    fun hasAvailablePayMethod(context: Context): Boolean {
        val supported = MKMP.getInstance().provider?.supportPayMethods().orEmpty()
        return getAppConfig()?.payMethods.orEmpty().any { it in supported }
    }

    fun isWXInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * When the VIP term ends within the given days, offers once a day to renew it (goPay) or to
     * watch an ad for an extension (watchAd).
     */
    fun checkAndShowReviewAlert(activity: Activity, days: Int, callback: ReviewAlertCallback) {
        val expires = getLoginRespData()?.userInfo?.vipExpires ?: return
        val left = expires - System.currentTimeMillis()
        val mmkv = MKMP.getInstance().mmkv
        if (left <= 0 || left > days * DAY || mmkv.decodeBool(KEY_REVIEW_ALERT_SHOWN)) return
        mmkv.encode(KEY_REVIEW_ALERT_SHOWN, true, 24 * 3600)
        AlertDialog.Builder(activity)
            .setMessage("您的VIP将在${(left + DAY - 1) / DAY}天内到期，可续费或观看视频广告获得延期")
            .setPositiveButton("续费") { _, _ -> callback.goPay() }
            .setNeutralButton("看广告延期") { _, _ -> callback.watchAd() }
            .setNegativeButton("取消", null)
            .show()
    }
}
