/*
 * Stretch-restore screen built on BaiDuApiActivity. It supplies the image view, back button and
 * save button to the base class, and the restore button sends the selected image's stream to
 * handleImage.
 */
package xyz.talvenor.magiccamera.ui.repair

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.StretchRestoreActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

/**
 * 拉伸恢复Activity
 * 继承BaiDuApiActivity，处理图像拉伸变形恢复功能
 */
class StretchRestoreActivity :
    BaiDuApiActivity<StretchRestoreViewModel, StretchRestoreActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.stretch_restore_activity

    override fun getViewModelClass() = StretchRestoreViewModel::class.java

    override fun getImageView(): ImageView = binding.iv

    override fun getBackButton(): View = binding.ivBack

    override fun getSaveButton(): View = binding.ivDownload

    override fun initViews() {
        // Binds the view model so the layout can observe it.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no image the screen closes, and the early return leaves the restore button without
        // a listener.
        if (imageUri == null) {
            finish()
            return
        }

        binding.btnRestore.setOnClickListener {
            // If openInputStream returns null, the !! throws inside the click handler before
            // handleImage is reached.
            val inputStream = contentResolver.openInputStream(imageUri!!)!!
            handleImage(inputStream)
        }
    }
}
