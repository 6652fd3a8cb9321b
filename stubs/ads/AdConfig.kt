// Stand-in for the EasyAds SDK's configuration interface, which the app answers
// (MyApplication.buildAdConfig) and the platform library hands to the SDK (EasyAds.init).
// A null answer means "no opinion".
package ads

import android.content.pm.PackageInfo
import org.freesdk.easyads.bean.EasyAdsData
import org.freesdk.easyads.bean.GeoInfo

interface AdConfig {
    fun isDebugMode(): Boolean?
    fun getAppVersion(): String
    fun isPrivacyAgreed(): Boolean?
    fun getOaid(): String?
    fun getMacAddress(): String?
    fun getDeviceId(): String?
    fun getAndroidId(): String?
    fun getChannelId(): String?
    fun isTestMode(): Boolean?
    fun getLocation(): GeoInfo?
    fun isNewUser(): Boolean?
    fun isVipUser(): Boolean?
    fun isMinor(): Boolean?
    fun isAdEnabled(): Boolean?
    fun isPersonalAdsEnabled(): Boolean?
    fun canUseStorage(): Boolean?
    fun canShowAd(): Boolean?
    fun isLimitAdTracking(): Boolean?

    /** The bid price of an ad unit, when the app knows one. */
    fun getEcpm(placementId: String?, adUnitId: String?): Double? = null
    fun loadGroMoreConfig(appId: String, sdkVersion: String): String?
    fun isUserAgreed(): Boolean?
    fun getAdData(): EasyAdsData?
    fun getWxAppId(): String?
    fun getInstalledPackages(): MutableList<PackageInfo>?
    fun isWxInstalled(): Boolean?
}
