// Stand-in for the EasyAds SDK's entry point (org.freesdk.easyads): it keeps the ads.AdConfig that
// the platform library hands over (MKMP.initialize / initEasyAds) and serves plain stand-in ads
// (StandInAd) only where that config allows ads. No ad network is reached.
package org.freesdk.easyads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ads.AdConfig
import control.DialogControl

object EasyAds {
    private val handler = Handler(Looper.getMainLooper())

    var config: AdConfig? = null
        private set

    fun init(context: Context, config: AdConfig) {
        this.config = config
    }

    /** Ads are served only once the app has handed over a config that has the privacy policy agreed and ads enabled. */
    fun canShowAd(): Boolean {
        val config = config ?: return false
        return config.isPrivacyAgreed() == true && config.isAdEnabled() == true && config.canShowAd() != false
    }

    /**
     * Loads [ad] (at once, on the next turn of the main looper, as a network answer would come)
     * and shows it as soon as [activity] is in front; [loadingView] shows while it loads.
     */
    fun load(activity: Activity, ad: StandInAd, loadingView: DialogControl?) {
        val listener = ad.listener
        if (!canShowAd()) {
            handler.post { listener?.onLoadFail(null) }
            return
        }
        loadingView?.show()
        handler.post {
            loadingView?.dismiss()
            if (activity.isFinishing || activity.isDestroyed) {
                listener?.onLoadFail(null)
                return@post
            }
            ad.load()
            val lifecycle = (activity as? LifecycleOwner)?.lifecycle
            if (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                ad.show()
            } else {
                // An ad shows over the screen in front only; this one waits for the activity to come back
                // (unless the app shows it itself first).
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                        if (ad.isReady) ad.show()
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                    }
                })
            }
        }
    }
}
