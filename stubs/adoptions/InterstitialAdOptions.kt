// Stand-in for the EasyAds SDK's interstitial ad options.
package adoptions

import adlistener.AdListener

class InterstitialAdOptions {
    var muted = false
    var listener: AdListener? = null
}
