// Stand-in for the EasyAds SDK's reward-ad options. muted and autoPlay have no effect on the
// stand-in, which plays no video.
package adoptions

import adlistener.AdListener
import control.DialogControl

class RewardAdOptions {
    var muted = false
    var autoPlay = false
    /** Whether loadingView is shown while the ad loads. */
    var showLoading = true
    var loadingView: DialogControl? = null
    var timeoutMillis = 0L
    var listener: AdListener? = null
}
