/*
 * Choice dialog at 85% of the screen width, marked non-cancelable, that reports the pick to a
 * callback: 0 for the pay button and 1 for the buy button.
 */
package app.ui

import android.app.Activity
import android.view.ViewGroup
import base.BaseDialog
import util.ContextUtils
import xyz.talvenor.magiccamera.databinding.SelectDownloadTypeDialogBinding

class SelectDownloadTypeDialog(
    activity: Activity,
    callback: (Int) -> Unit,
    binding: SelectDownloadTypeDialogBinding = SelectDownloadTypeDialogBinding.inflate(activity.layoutInflater)
) :
    BaseDialog<SelectDownloadTypeDialog>(activity, binding.root, 0) {

    init {
        val width = (ContextUtils.getScreenWidth() * 0.85).toInt()
        setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        binding.btnPay.setOnClickListener {
            dismiss()
            callback(0)
        }

        binding.btnBuy.setOnClickListener {
            dismiss()
            callback(1)
        }

        // Close only dismisses, so the callback never fires and the caller gets no result for this
        // path.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
