// Stand-in for the EasyAds SDK's ad listener. Every callback has an empty default body.
package adlistener

import org.freesdk.easyads.base.BaseAd

interface AdListener {
    fun onLoad(ad: BaseAd) {}
    fun onLoadFail(ad: BaseAd?) {}
    fun onError(ad: BaseAd) {}
    fun onShow(ad: BaseAd) {}
    fun onShowFail(ad: BaseAd) {}
    fun onRenderFail(ad: BaseAd, error: String?) {}
    fun onVideoComplete(ad: BaseAd) {}
    fun onReward(ad: BaseAd) {}
    fun onSkipped(ad: BaseAd) {}
    fun onClose(ad: BaseAd) {}
}
