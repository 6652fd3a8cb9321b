/*
 * Handles the reply to a feedback submission. It always dismisses the loading dialog, then on
 * success shows a toast and finishes FeedbackActivity; on failure it only shows a toast, so the
 * typed text stays for another try.
 */
package xyz.talvenor.magiccamera.ui.settings

import common.ToastUtils
import app.ui.LoadingDialog
import mymkmp.lib.net.callback.SimpleRespCallback

class FeedbackSubmitCallback(
    private val loadingDialog: LoadingDialog,
    private val activity: FeedbackActivity
) : SimpleRespCallback {

    override fun onResponse(success: Boolean, code: Int, msg: String) {
        loadingDialog.dismiss()
        if (success) {
            ToastUtils.show("反馈成功")
            activity.finish()
        } else {
            ToastUtils.show("反馈失败")
        }
    }
}
