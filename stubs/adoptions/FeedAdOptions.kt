// Stand-in for the EasyAds SDK's feed (native) ad options. autoPlay and timeoutMillis have no
// effect on the stand-in, whose feed ad is a plain view that loads at once.
package adoptions

import adlistener.AdListener

class FeedAdOptions {
    /** Width of the ad view in px; 0 fills the container. */
    var width = 0
    var autoPlay = false
    var showCloseButton = true
    var timeoutMillis = 0L
    var listener: AdListener? = null
}
