package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import base.BaseDialog
import util.ContextUtils
import xyz.talvenor.magiccamera.databinding.SelectLoginTypeDialogBinding

/**
 * The other login methods. The callback gets 0 for QQ, 1 for DouYin and 2 for phone and password;
 * a platform without its app key is not offered.
 */
class LoginTypeDialog(
    activity: Activity,
    qqAvailable: Boolean,
    douYinAvailable: Boolean,
    onLoginTypeSelected: (Int) -> Unit,
    binding: SelectLoginTypeDialogBinding = SelectLoginTypeDialogBinding.inflate(activity.layoutInflater)
) : BaseDialog<LoginTypeDialog>(activity, binding.root, 0) {

    init {
        setLayout(ContextUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        binding.itemQQ.visibility = if (qqAvailable) View.VISIBLE else View.GONE
        binding.itemDouYin.visibility = if (douYinAvailable) View.VISIBLE else View.GONE
        binding.itemQQ.setOnClickListener {
            dismiss()
            onLoginTypeSelected(0)
        }
        binding.itemDouYin.setOnClickListener {
            dismiss()
            onLoginTypeSelected(1)
        }
        binding.tvTest.setOnClickListener {
            dismiss()
            onLoginTypeSelected(2)
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
