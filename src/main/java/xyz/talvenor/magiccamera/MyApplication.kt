/*
 * Sets up the application process at startup: it selects light mode, registers activity tracking,
 * starts MMKV storage and the MKMP library, and loads image models on a background thread. The
 * MKMP library reads its storage, ad settings and other options through callbacks that point back
 * into this class. Crash reporting and the policy flag in MMKV start only after the privacy policy
 * is agreed, either in a past run or through a call to onPolicyAgreed. Baidu access tokens are
 * cached in MMKV as JSON and fetched again when they are missing, unreadable or close to expiry.
 */
package xyz.talvenor.magiccamera

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import ads.AdConfig
import ads.AdRequestTypes
import baidu.BaiduTokenHelper
import com.google.gson.Gson
import com.brivania.cartoonportrait.handler.ImageHandler
import com.brivania.cartoonportrait.handler.MattingImageHandler
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import mymkmp.lib.MKMP
import mymkmp.lib.entity.InitResult
import mymkmp.lib.iter.InitDataProvider
import mymkmp.lib.utils.AppUtils
import mymkmp.lib.utils.SysInfoUtil
import org.freesdk.easyads.bean.EasyAdsData
import org.freesdk.easyads.bean.GeoInfo
import lifecycle.ActivityStackHolder
import pay.PayConstants
import util.AppDebug
import common.AppLog
import xyz.talvenor.magiccamera.entity.BaiDuAccessToken

class MyApplication : Application() {

    /**
     * Holds whether the privacy policy was agreed. It is read back from MMKV on each start, and
     * the ad config reads it again on every call.
     */
    var policyShown: Boolean = false

    /**
     * A shared cached thread pool that runs preloadModels, and any other caller can use it too.
     */
    val executor: ExecutorService = Executors.newCachedThreadPool()

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The instance must be stored before anything else, because getInstance throws if called
        // while instance is still null.
        instance = this
        ActivityStackHolder.getInstance().register(this)
        // MMKV has to be initialized before getMMKV is used, both in the callbacks passed to MKMP
        // and when reading the policy flag below.
        MMKV.initialize(this)

        val isDebug = AppDebug.isDebug(this)
        MKMP.getInstance().setLogEnabled(isDebug)
        MKMP.getInstance().initialize(this, "YOUR_APP_KEY", object : InitDataProvider {
            override fun mmkv(): MMKV {
                return getMMKV()
            }

            override fun adConfig(): AdConfig {
                return buildAdConfig()
            }

            override fun buildConfigClass(): Class<*> {
                return BuildConfig::class.java
            }

            override fun onInitComplete(result: InitResult) {
                // Stores the result in initResult on the application object. Nothing here waits
                // for this callback.
                this@MyApplication.initResult = result
                AppLog.d("MKMP-API", "初始化结果: $result")
            }

            override fun getAppInfoFiltering(): Set<String> {
                return setOf(
                    "appUniversalInfo",
                    "appUpdateVersion",
                    "verOnMarket",
                    "openPlatformApps",
                    "customSplashAd",
                    "ipGeoInfo",
                    "adData"
                )
            }

            override fun supportPayMethods(): List<Int> {
                return PayConstants.SUPPORT_PAY_METHODS.toList()
            }

            override fun getSupportedAdRequestTypes(): Set<String> {
                return AdRequestTypes.instance.supportedTypes().toSet()
            }
        })

        // When the flag was saved in an earlier run, onPolicyAgreed runs again. That writes the
        // flag again and starts crash reporting without asking the user a second time.
        policyShown = getMMKV().decodeBool("policy_shown")
        if (policyShown) {
            onPolicyAgreed()
        }

        // 加载模型
        preloadModels()
    }

    var ready: Boolean = false
    var initResult: InitResult? = null
    var deviceId: String? = null


    /**
     * Runs only from onPolicyAgreed, so no crash reporting starts before the policy is agreed.
     */
    private fun initCrashReport(isDebug: Boolean) {
        CrashReport.initCrashReport(
            this,
            "YOUR_BUGLY_APP_ID",
            isDebug
        )
        // The device id reaches the crash reporter through a callback, so it may be set after the
        // rest of the setup. A null or empty id is skipped.
        SysInfoUtil.getDevUniqueId(this) { uniqueId ->
            if (!uniqueId.isNullOrEmpty()) {
                CrashReport.setDeviceId(this, uniqueId)
            }
        }
        CrashReport.setDeviceModel(this, Build.MODEL)
        // 管理编译 Debug 版本
        CrashReport.setIsDevelopmentDevice(this, isDebug)
    }

    private fun preloadModels() {
        // Each handler is authorized before its models load. All four steps run in order on one
        // pool thread, so onCreate does not wait for them.
        executor.execute {
            val mattingHandler = MattingImageHandler.getInstance()
            mattingHandler.authorize(this, "YOUR_APP_KEY")
            val imageHandler = ImageHandler.getInstance()
            imageHandler.authorize(this, "YOUR_APP_KEY")
            mattingHandler.loadModels(this)
            imageHandler.loadModels(this)
        }
    }

    val isDebugBuild: Boolean
        get() {
            return AppDebug.isDebug(this)
        }

    /**
     * Saves the agreement so the next start calls this method again from onCreate. It then tells
     * MKMP and starts crash reporting.
     */
    fun onPolicyAgreed() {
        policyShown = true
        getMMKV().encode("policy_shown", true)

        val isDebug = AppDebug.isDebug(this)
        MKMP.getInstance().setDebugMode(isDebug)
        MKMP.getInstance().submitPolicyAgreed(false)
        initCrashReport(isDebug)

    }



    private fun buildAdConfig(): AdConfig {
        // A timestamp of zero or less means no first run is recorded, and expired stays false.
        // Otherwise, with a first run 3 hours ago, 10,800,000 ms is more than 7,200,000 ms, so
        // expired is true. The value is fixed when the config is built and is not worked out
        // again.
        val firstRun = MKMP.getInstance().appFirstRunTimestamp()
        val expired =
            firstRun > 0 && System.currentTimeMillis() - firstRun > 2 * 60 * 60 * 1000
        // 2小时

        return object : AdConfig {

            override fun isDebugMode(): Boolean? {
                return null
            }


            override fun getAppVersion(): String {
                return "6.8.34"
            }

            override fun isPrivacyAgreed(): Boolean? {
                // Reads the live field, so the answer changes once onPolicyAgreed runs, unlike
                // expired.
                return policyShown
            }

            override fun getOaid(): String? {
                return null
            }

            override fun getMacAddress(): String? {
                return null
            }

            override fun getDeviceId(): String? {
                return this@MyApplication.deviceId
            }

            override fun getAndroidId(): String? {
                return null
            }

            override fun getChannelId(): String? {
                return null
            }

            override fun isTestMode(): Boolean? {
                return null
            }

            override fun getLocation(): GeoInfo? {
                return null
            }

            override fun isNewUser(): Boolean? {
                // True only when the policy is agreed and the first run was more than 7,200,000 ms
                // before this config was built.
                return policyShown && expired
            }

            override fun isVipUser(): Boolean? {
                return null
            }

            override fun isMinor(): Boolean? {
                return null
            }

            override fun isAdEnabled(): Boolean? {
                return policyShown
            }

            override fun isPersonalAdsEnabled(): Boolean? {
                // Once expired is true, this returns true no matter what is saved. Before that, it
                // uses the saved choice and treats a missing value as true.
                return expired || (getMMKV().decodeBool("personal_ads_enabled", true))
            }

            override fun canUseStorage(): Boolean? {
                return null
            }

            override fun canShowAd(): Boolean? {
                return null
            }

            override fun isLimitAdTracking(): Boolean? {
                return null
            }

            override fun getEcpm(placementId: String?, adUnitId: String?): Double? {
                super.getEcpm(placementId, adUnitId)
                return null
            }

            override fun loadGroMoreConfig(appId: String, sdkVersion: String): String? {
                return try {
                    // The asset name depends only on appId, for example gromore_config_123.json
                    // for appId 123. Any failure while opening or reading it is logged and gives
                    // null.
                    assets.open("gromore_config_$appId.json").use {
                        it.readBytes().toString(Charset.defaultCharset())
                    }
                } catch (ex: Throwable) {
                    AppLog.p("MyApplication", "缺少相应版本的GroMore本地配置")
                    null
                }
            }

            override fun isUserAgreed(): Boolean? {
                return policyShown
            }

            override fun getAdData(): EasyAdsData? {
                return null
            }

            override fun getWxAppId(): String? {
                val appInfo = AppUtils.getAppInfo()
                // The appKey of the first open-platform app with platform "WeiXin" wins. After
                // that comes wxAppId from the app config, and null if neither is found.
                appInfo?.openPlatformApps?.firstOrNull { it.platform == "WeiXin" }
                    ?.appKey?.let { return it }

                AppUtils.getAppConfig()?.wxAppId?.let { return it }
                return null
            }

            override fun getInstalledPackages(): MutableList<PackageInfo>? {
                return null
            }

            override fun isWxInstalled(): Boolean? {
                return AppUtils.isWXInstalled(this@MyApplication)
            }
        }
    }

    companion object {
        const val faceTokenKey = "AppUtils::baidu_face_access_token"
        const val imageProcessTokenKey = "AppUtils::baidu_imageprocess_access_token"

        private var instance: MyApplication? = null

        private lateinit var autoKeyMmkv: MMKV

        val gson = Gson()

        /**
         * Creates the store the first time it is called, with keys that never expire by default.
         * Later calls return the same object.
         */
        fun getAutoKeyMmkv(): MMKV {
            if (!::autoKeyMmkv.isInitialized) {
                autoKeyMmkv = MMKV.mmkvWithID("auto_key_expire", MMKV.MULTI_PROCESS_MODE)
                autoKeyMmkv.enableAutoKeyExpire(MMKV.ExpireNever)
            }
            return autoKeyMmkv
        }

        fun getInstance(): MyApplication {
            return instance!!
        }

        fun getMMKV(): MMKV {
            // Multi-process mode with no encryption key. Each call asks MMKV again and keeps no
            // reference here.
            return MMKV.defaultMMKV(
                /*mode = */MMKV.MULTI_PROCESS_MODE,
                /*cryptKey = */null
            )
        }
    }

    /**
     * Only a non-null token of type "face" or "imageprocess" is cached. For other types the token
     * is returned but not stored.
     */
    private fun fetchAccessToken(type: String): BaiDuAccessToken? {
        val token = BaiduTokenHelper.fetchToken(type)
        if (token != null) {
            when (type) {
                "face" -> {
                    getMMKV().encode(faceTokenKey, gson.toJson(token))
                }

                "imageprocess" -> {
                    getMMKV().encode(imageProcessTokenKey, gson.toJson(token))
                }
            }
        }
        return token
    }

    fun getAccessToken(type: String): BaiDuAccessToken? {
        // An unknown type gives an empty string, so it goes straight to a fetch, and that result
        // is never cached.
        val tokenJson = when (type) {
            "face" -> getMMKV().decodeString(faceTokenKey)
            "imageprocess" -> getMMKV().decodeString(imageProcessTokenKey)
            else -> ""
        }
        if (TextUtils.isEmpty(tokenJson)) {
            return fetchAccessToken(type)
        }
        return try {
            // The JSON is parsed here. A parse failure, or a token whose expiresTime falls within
            // 432,000,000 ms of now, leads to a new fetch and a new cache entry.
            val token = gson.fromJson(tokenJson, BaiDuAccessToken::class.java)
            // Refresh when the token expires within five days
            if (token.expiresTime <= System.currentTimeMillis() + 5 * 24 * 3600 * 1000) {
                return fetchAccessToken(type)
            } else token
        } catch (ex: Exception) {
            fetchAccessToken(type)
        }
    }
}
