// Stand-in for the platform library's ad helper (mymkmp.lib.helper.AdHelper), which drives the
// EasyAds SDK: here the EasyAds stand-in (org.freesdk.easyads.EasyAds, StandInAd).
package mymkmp.lib.helper

import adoptions.FeedAdOptions
import adoptions.FullVideoAdOptions
import adoptions.InterstitialAdOptions
import adoptions.RewardAdOptions
import adoptions.SplashAdOptions
import android.app.Activity
import android.view.ViewGroup
import ads.AdRequestTypes
import org.freesdk.easyads.EasyAds
import org.freesdk.easyads.StandInAd

object AdHelper {
    /** Whether a reward ad can be had now. */
    fun hasReward(): Boolean = EasyAds.canShowAd()

    fun showInterstitial(activity: Activity, options: InterstitialAdOptions) {
        EasyAds.load(activity, StandInAd(activity, AdRequestTypes.INTERSTITIAL, options.listener), null)
    }

    fun showFullVideo(activity: Activity, options: FullVideoAdOptions) {
        EasyAds.load(activity, StandInAd(activity, AdRequestTypes.FULL_VIDEO, options.listener),
            options.loadingView)
    }

    fun showReward(activity: Activity, options: RewardAdOptions) {
        EasyAds.load(activity, StandInAd(activity, AdRequestTypes.REWARD, options.listener),
            options.loadingView.takeIf { options.showLoading })
    }

    fun showFeed(activity: Activity, container: ViewGroup, options: FeedAdOptions) {
        val ad = StandInAd(activity, AdRequestTypes.FEED, options.listener, container, options.width, options.showCloseButton)
        EasyAds.load(activity, ad, null)
    }

    fun showSplash(activity: Activity, container: ViewGroup, options: SplashAdOptions) {
        val ad = StandInAd(activity, AdRequestTypes.SPLASH, options.listener, container, durationMillis = options.durationMillis)
        EasyAds.load(activity, ad, null)
    }
}
