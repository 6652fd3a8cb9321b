/*
 * Choice dialog at 80% of the screen width, marked non-cancelable, that passes 0 for the pay
 * button and 1 for the watch-ad button to the callback.
 */
package app.ui

import android.app.Activity
import android.view.ViewGroup
import base.BaseDialog
import util.ContextUtils
import xyz.talvenor.magiccamera.databinding.SelectGenerateTypeDialogBinding

class SelectGenerateTypeDialog(
    activity: Activity,
    callback: (Int) -> Unit,
    binding: SelectGenerateTypeDialogBinding = SelectGenerateTypeDialogBinding.inflate(activity.layoutInflater)
) :
    BaseDialog<SelectGenerateTypeDialog>(activity, binding.root, 0) {

    init {
        val width = (ContextUtils.getScreenWidth() * 0.8).toInt()
        setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        // Each choice button dismisses before invoking the callback, so the callback runs with the
        // dialog already closing.
        binding.btnPay.setOnClickListener {
            dismiss()
            callback(0)
        }

        binding.btnWatchAd.setOnClickListener {
            dismiss()
            callback(1)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
