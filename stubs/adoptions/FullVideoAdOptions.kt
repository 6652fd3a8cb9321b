// Stand-in for the EasyAds SDK's full-screen video ad options. muted and fullScreen have no effect
// on the stand-in, which plays no video.
package adoptions

import adlistener.AdListener
import control.DialogControl

class FullVideoAdOptions {
    var muted = false
    var loadingView: DialogControl? = null
    var fullScreen = false
    var listener: AdListener? = null
}
