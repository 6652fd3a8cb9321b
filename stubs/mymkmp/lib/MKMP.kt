// Stands in for the maker's platform library (mymkmp.lib), not to be had here: its entry point,
// which the application initialises with an InitDataProvider, and through which the app reaches
// the maker's server (api(), answered by the in-process replacement in net/).
package mymkmp.lib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mmkv.MMKV
import mymkmp.lib.entity.InitResult
import mymkmp.lib.iter.InitDataProvider
import mymkmp.lib.net.MKMPApi
import mymkmp.lib.net.MKMPServer
import mymkmp.lib.utils.AppUtils
import org.freesdk.easyads.EasyAds
import org.greenrobot.eventbus.EventBus

class MKMP private constructor() {
    lateinit var app: Application
        private set
    lateinit var mmkv: MMKV
        private set
    var provider: InitDataProvider? = null
        private set
    var appKey: String = ""
        private set
    var isLogEnabled = false
        private set
    var isDebugMode = false
        private set
    private var api: MKMPApi? = null

    fun setLogEnabled(enabled: Boolean) {
        isLogEnabled = enabled
    }

    fun setDebugMode(debug: Boolean) {
        isDebugMode = debug
    }

    /**
     * Keeps the app and what its provider hands over, notes the first run, then fetches the app
     * info (the parts the provider filters for) and the app config, and reports to the provider.
     */
    fun initialize(app: Application, appKey: String, provider: InitDataProvider) {
        this.app = app
        this.appKey = appKey
        this.provider = provider
        mmkv = provider.mmkv()
        if (mmkv.decodeLong(KEY_FIRST_RUN) <= 0L) mmkv.encode(KEY_FIRST_RUN, System.currentTimeMillis())
        initEasyAds()
        app.registerActivityLifecycleCallbacks(ForegroundWatcher())
        val api = MKMPApi(MKMPServer(app)).also { api = it }
        api.getAppInfo(provider.getAppInfoFiltering()) { infoOk, _, infoMsg, info ->
            if (infoOk && info != null) AppUtils.saveAppInfo(info)
            api.getAppConfig { configOk, _, configMsg, config ->
                if (configOk && config != null) AppUtils.saveAppConfig(config)
                provider.onInitComplete(InitResult(infoOk && configOk, if (!infoOk) infoMsg else configMsg))
            }
        }
    }

    /** Records that the user agreed to the privacy policy; ads may show only after it. */
    fun submitPolicyAgreed(resubmit: Boolean) {
        if (resubmit || !isPolicyAgreed()) mmkv.encode(KEY_POLICY_AGREED, System.currentTimeMillis())
    }

    fun isPolicyAgreed(): Boolean = mmkv.decodeLong(KEY_POLICY_AGREED) > 0

    /** When the app first ran with this library (ms), kept from that run on. */
    fun appFirstRunTimestamp(): Long = mmkv.decodeLong(KEY_FIRST_RUN)

    /** Ads show only after the policy is agreed, never to a VIP user, and not when the app's ad config says no. */
    fun canShowAd(): Boolean {
        val adConfig = provider?.adConfig()
        return isPolicyAgreed() && !AppUtils.isVip() && adConfig?.isAdEnabled() != false && adConfig?.canShowAd() != false
    }

    /** Hands the app's ad config to the ad SDK (again). */
    fun initEasyAds() {
        provider?.let { EasyAds.init(app, it.adConfig()) }
    }

    fun api(): MKMPApi = checkNotNull(api) { "MKMP.initialize() has not run" }

    /** Posts ACTION_ON_SHOW_SPLASH_AD on the app's event bus when the app comes back after a while away, if ads may show. */
    private inner class ForegroundWatcher : Application.ActivityLifecycleCallbacks {
        private var started = 0
        private var backgroundSince = 0L

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && backgroundSince > 0 && System.currentTimeMillis() - backgroundSince >= SPLASH_AFTER_MILLIS && canShowAd()) {
                EventBus.getDefault().post(ACTION_ON_SHOW_SPLASH_AD)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) backgroundSince = System.currentTimeMillis()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val KEY_FIRST_RUN = "mkmp_first_run_timestamp"
        private const val KEY_POLICY_AGREED = "mkmp_policy_agreed"
        private const val SPLASH_AFTER_MILLIS = 30_000L
        const val ACTION_ON_SHOW_SPLASH_AD = "mymkmp.lib.ACTION_ON_SHOW_SPLASH_AD"
        private val INSTANCE = MKMP()

        @JvmStatic
        fun getInstance(): MKMP = INSTANCE
    }
}
