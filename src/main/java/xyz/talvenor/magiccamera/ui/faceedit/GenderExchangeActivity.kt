/*
 * Screen for gender swapping on a face photo. It plugs its binding views into BaiDuApiActivity's
 * hooks. On generate, it sets the view model's target from the radio buttons and passes the image
 * stream to handleImage. The first time generation is requested, a confirmation dialog reminds the
 * user that the photo needs a face, and the image is processed only after the user confirms.
 */
package xyz.talvenor.magiccamera.ui.faceedit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui.ConfirmDialog
import common.ToastUtils
import xyz.talvenor.magiccamera.AppResources
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.databinding.GenderExchangeActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

class GenderExchangeActivity : BaiDuApiActivity<GenderExchangeViewModel, GenderExchangeActivityBinding>() {
    override fun getSaveButton(): View = binding.ivDownload
    override fun getBackButton(): View = binding.ivBack
    override fun getImageView(): ImageView = binding.ivAvatar
    override fun getViewModelClass() = GenderExchangeViewModel::class.java

    override fun getLayoutId(): Int =
        AppResources.LayoutRes.gender_exchange_activity

    override fun initViews() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (imageUri == null) {
            finish()
            return
        }

        binding.tvGenerate.setOnClickListener {
            // If neither radio button is checked there is no target, so the click stops with a
            // toast and nothing is sent.
            if (!binding.rbFemale.isChecked
                    && !binding.rbMale.isChecked) {
                ToastUtils.show("请选择要转换的性别")
                return@setOnClickListener
            }
            // The request's target is the chosen gender: 0 male, 1 female.
            viewModel.target = if (binding.rbFemale.isChecked) 1 else 0

            //首次使用时先显示提示
            if (!MyApplication.getMMKV().decodeBool(SHOW_TIP_KEY)) {
                // decodeBool gives false until the key has been stored as true, so this branch
                // runs only while the tip has never been shown.
                val d = ConfirmDialog(this)
                d.contentView.text = "请确保选择的图片包含人脸，否则将会生成失败"
                d.setPositiveButton("开始生成") {
                    contentResolver.openInputStream(imageUri!!)!!.let(::handleImage)
                }
                d.setNegativeButton("取消", null)
                // Only the two buttons can close the dialog.
                d.dialog.setCancelable(false)
                d.show()
                // The flag is saved as soon as the dialog is shown, not on confirmation, so
                // cancelling still counts and the tip does not come back.
                MyApplication.getMMKV().encode(SHOW_TIP_KEY, true)

                // Returning here leaves processing to the positive button; this click does not
                // start it.
                return@setOnClickListener
            }
            contentResolver.openInputStream(imageUri!!)!!.let(::handleImage)
        }
    }

    companion object {
        const val SHOW_TIP_KEY = "GenderExchange_MMKV_KEY_SHOW_TIP"
    }
}
