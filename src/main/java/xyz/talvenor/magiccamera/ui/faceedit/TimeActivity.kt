/*
 * A screen that previews the chosen image and sends it for processing when the submit view is
 * tapped. It gives the base activity its preview, save and back views, and binds the view model to
 * the layout. If there is no image URI, the screen closes as soon as it is created. The first tap
 * shows a confirmation dialog, and only its positive button starts processing. Every later tap
 * passes an input stream for the image straight to handleImage.
 */
package xyz.talvenor.magiccamera.ui.faceedit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui.ConfirmDialog
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.TimeActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

class TimeActivity : BaiDuApiActivity<TimeViewModel, TimeActivityBinding>() {

    override fun getViewModelClass(): Class<TimeViewModel> = TimeViewModel::class.java
    override fun getLayoutId(): Int = R.layout.time_activity
    override fun getSaveButton(): View = binding.ivDownload
    override fun getBackButton(): View = binding.ivBack
    override fun getImageView(): ImageView = binding.ivPreview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click handlers below dereference imageUri with !!, so the screen closes here before
        // any click listener is attached.
        if (imageUri == null) {
            finish()
            return
        }
        binding.tvSubmit.setOnClickListener { onGenerateClick(this, it) }
    }

    override fun initViews() {
        binding.viewModel = viewModel
    }

    companion object {

        const val KEY_SHOW_TIP = "Time_MMKV_KEY_SHOW_TIP"

        /**
         * Decides between the one-time dialog and direct processing by reading a boolean MMKV flag
         * under KEY_SHOW_TIP.
         */
        fun onGenerateClick(activity: TimeActivity, view: View) {
            // The face hint is shown only once; afterwards generation starts directly
            if (!MyApplication.getMMKV().decodeBool(KEY_SHOW_TIP)) {
                val dialog = ConfirmDialog(activity)
                dialog.contentView.text = "请确保选择的图片包含人脸，否则将会生成失败"
                dialog.setPositiveButton("开始生成") {
                    startGenerate(activity, it)
                }
                dialog.setNegativeButton("取消", null)
                dialog.dialog.setCancelable(false)
                dialog.show()

                // The flag is written as soon as the dialog is shown, so tapping cancel still
                // stops the dialog from appearing on any later tap.
                MyApplication.getMMKV().encode(KEY_SHOW_TIP, true)
                return
            }
            // openInputStream returning null throws here because of the !! operator.
            activity.handleImage(activity.contentResolver.openInputStream(activity.imageUri!!)!!)
        }

        private fun startGenerate(activity: TimeActivity, view: View) {
            activity.handleImage(activity.contentResolver.openInputStream(activity.imageUri!!)!!)
        }
    }
}
