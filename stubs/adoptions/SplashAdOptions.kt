// Stand-in for the EasyAds SDK's splash ad options (used by SplashAdActivity).
package adoptions

import adlistener.AdListener

class SplashAdOptions {
    /** How long the splash ad stays before it closes itself. */
    var durationMillis = 3000L
    var listener: AdListener? = null
}
