/*
 * Handles the reward ad outcome for CartoonActivity. A load or show failure sends the user to the
 * pay-per-use screen, and a skip only shows a notice. A completed ad credits one pending reward,
 * marks the quota used and generates directly, bypassing tryGeneratePortrait's checks.
 */
package xyz.talvenor.magiccamera.ui.cartoon

import adlistener.AdListener
import androidx.appcompat.app.AlertDialog
import common.ToastUtils
import org.freesdk.easyads.base.BaseAd
import app.utils.ActivityNavigator

class RewardAdCallback(private val activity: CartoonActivity) : AdListener {

    override fun onClose(ad: BaseAd) {
    }

    override fun onLoadFail(ad: BaseAd?) {
        ToastUtils.show("未拉取到广告")
        ActivityNavigator.openConsumablePay(activity, activity.cartoonViewModel.goods!!)
        ad?.destroy()
    }

    override fun onReward(ad: BaseAd) {
        ad.destroy()
        activity.cartoonViewModel.pendingRewards++
        activity.usedQuota = true
        activity.generatePortrait()
    }

    override fun onShowFail(ad: BaseAd) {
        ToastUtils.show("广告播放失败")
        ActivityNavigator.openConsumablePay(activity, activity.cartoonViewModel.goods!!)
        ad.destroy()
    }

    override fun onSkipped(ad: BaseAd) {
        AlertDialog.Builder(activity).setMessage("未看完广告，生成次数未获得")
            .setPositiveButton("确定", null).show()
    }
}
