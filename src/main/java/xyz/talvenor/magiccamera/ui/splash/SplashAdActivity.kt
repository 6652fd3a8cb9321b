/*
 * Hosts one splash ad, shown through AdHelper.showSplash. The intent extra picks the container it
 * is drawn in. The listener keeps the loaded ad so onDestroy can release it, and it stores the
 * time the ad was shown. It finishes the activity when the ad fails to load, fails to show, or
 * closes.
 */
package xyz.talvenor.magiccamera.ui.splash

import adlistener.AdListener
import adoptions.SplashAdOptions
import android.os.Bundle
import mymkmp.lib.helper.AdHelper
import mymkmp.lib.ui.BaseSimpleBindingActivity
import org.freesdk.easyads.base.BaseAd
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.SplashActivityBinding

/**
 * A splash ad over the app (ActivityNavigator.openSplashAd); it closes when the ad does or when
 * none comes. "show_custom_splash_only" puts it in the custom splash container.
 */
class SplashAdActivity : BaseSimpleBindingActivity<SplashActivityBinding>() {
    /**
     * This stays null until onLoad runs, so onDestroy only destroys an ad that actually loaded.
     */
    private var splashAd: BaseAd? = null

    override fun getLayoutId(): Int = R.layout.splash_activity

    override fun useLightMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, it reads as false and the regular container is used.
        val container = if (intent.getBooleanExtra("show_custom_splash_only", false)) {
            binding.customSplashContainer
        } else {
            binding.container
        }
        AdHelper.showSplash(this, container, SplashAdOptions().apply {
            listener = object : AdListener {
                override fun onLoad(ad: BaseAd) {
                    splashAd = ad
                }

                override fun onShow(ad: BaseAd) {
                    // MainActivity waits 10 minutes from this before it opens another splash ad.
                    MyApplication.getMMKV().encode("main_splash_ad_showing_millis", System.currentTimeMillis())
                }

                override fun onLoadFail(ad: BaseAd?) {
                    // Finishing here leaves no empty splash screen behind when no ad arrives.
                    finish()
                }

                override fun onShowFail(ad: BaseAd) {
                    finish()
                }

                override fun onClose(ad: BaseAd) {
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        // The ad is released before super.onDestroy, while the activity is still being torn down.
        splashAd?.destroy()
        super.onDestroy()
    }
}
