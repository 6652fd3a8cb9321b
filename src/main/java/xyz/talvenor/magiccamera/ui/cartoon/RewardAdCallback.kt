package xyz.talvenor.magiccamera.ui.cartoon

import ads.AdListener
import androidx.appcompat.app.AlertDialog
import common.ToastUtils
import org.freesdk.easyads.base.d_2
import app.utils.ActivityNavigator

/**
 * A verified reward grants one generation credit and starts generating; load or play failures send
 * the user to the pay screen.
 */
class RewardAdCallback(private val activity: CartoonActivity) : AdListener {

    override fun onAdDismissed(ad: d_2) {
    }

    override fun onAdLoadFailed(ad: d_2?) {
        ToastUtils.show("未拉取到广告")
        ActivityNavigator.openConsumablePay(activity, activity.cartoonViewModel.goods!!)
        ad?.destroy()
    }

    override fun onRewardVerify(ad: d_2) {
        ad.destroy()
        // resultHandler spends this credit only on a successful result.
        activity.cartoonViewModel.pendingRewards++
        activity.usedQuota = true
        activity.generatePortrait()
    }

    override fun onAdPlayFailed(ad: d_2) {
        ToastUtils.show("广告播放失败")
        ActivityNavigator.openConsumablePay(activity, activity.cartoonViewModel.goods!!)
        ad.destroy()
    }

    override fun onAdNotWatched(ad: d_2) {
        AlertDialog.Builder(activity).setMessage("未看完广告，生成次数未获得")
            .setPositiveButton("确定", null).show()
    }
}
