/*
 * Handles the reply to a report submission. It always dismisses the loading dialog, then on
 * success shows a toast and finishes ReportActivity; on failure it only shows a toast, so the
 * screen stays open for another try.
 */
package xyz.talvenor.magiccamera.ui.settings

import common.ToastUtils
import app.ui.LoadingDialog
import mymkmp.lib.net.callback.SimpleRespCallback

class ReportSubmitCallback(
    private val loadingDialog: LoadingDialog,
    private val activity: ReportActivity
) : SimpleRespCallback {

    override fun onResponse(success: Boolean, code: Int, msg: String) {
        loadingDialog.dismiss()
        if (success) {
            ToastUtils.show("提交成功")
            activity.finish()
        } else {
            ToastUtils.show("提交失败")
        }
    }
}
