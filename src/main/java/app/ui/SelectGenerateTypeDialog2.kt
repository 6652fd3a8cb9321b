/*
 * Three-way choice dialog at 85% of the screen width, marked non-cancelable. After dismissing, it
 * sends 0 for pay, 1 for buy and 2 for watch-ad to the callback.
 */
package app.ui

import android.app.Activity
import android.view.ViewGroup
import base.BaseDialog
import util.ContextUtils
import xyz.talvenor.magiccamera.databinding.SelectGenerateTypeDialog2Binding

class SelectGenerateTypeDialog2(
    activity: Activity,
    callback: (Int) -> Unit,
    binding: SelectGenerateTypeDialog2Binding = SelectGenerateTypeDialog2Binding.inflate(activity.layoutInflater)
) :
    BaseDialog<SelectGenerateTypeDialog2>(activity, binding.root, 0) {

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

        binding.btnWatchAd.setOnClickListener {
            dismiss()
            callback(2)
        }

        // Closing dismisses without calling the callback, so no code reaches the caller on this
        // path.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
