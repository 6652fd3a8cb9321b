// Stand-in for the EasyAds SDK's list of ad request types that it can serve; the app reports it to
// the platform library (MyApplication: getSupportedAdRequestTypes).
package ads

class AdRequestTypes private constructor() {
    /** The kinds of ad the stand-in SDK serves (AdHelper: splash, interstitial, feed, full video, reward). */
    fun supportedTypes(): List<String> = listOf(SPLASH, INTERSTITIAL, FEED, FULL_VIDEO, REWARD)

    companion object {
        const val SPLASH = "splash"
        const val INTERSTITIAL = "interstitial"
        const val FEED = "feed"
        const val FULL_VIDEO = "fullVideo"
        const val REWARD = "reward"

        val instance = AdRequestTypes()
    }
}
