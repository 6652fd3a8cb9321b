// Stand-in for the EasyAds SDK's ad listener (the app also names it ads.AdListener,
// listener.AdCallback and the decompiled t5.m_2). Every callback has an empty default body.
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
