// Stand-in for the EasyAds SDK's ad object (org.freesdk.easyads.base.BaseAd): what the app calls on
// a loaded ad. The stand-in ads are in org.freesdk.easyads.StandInAd.
package org.freesdk.easyads.base

abstract class BaseAd {
    /** True once the ad has loaded and until it is shown or destroyed. */
    abstract val isReady: Boolean

    abstract fun show()

    abstract fun destroy()
}
