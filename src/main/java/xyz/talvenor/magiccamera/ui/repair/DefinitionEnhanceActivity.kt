/*
 * Definition-enhancement screen built on BaiDuApiActivity. The overrides hand the base class this
 * layout's image view, back button and save button. The confirm button opens imageUri and passes
 * the stream to handleImage.
 */
package xyz.talvenor.magiccamera.ui.repair

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.DefinitionEnhanceActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

/**
 * 图像清晰度增强Activity
 * 继承BaiDuApiActivity，处理图像清晰度增强功能
 */
class DefinitionEnhanceActivity :
    BaiDuApiActivity<DefinitionEnhanceViewModel, DefinitionEnhanceActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.definition_enhance_activity

    override fun getViewModelClass() = DefinitionEnhanceViewModel::class.java

    override fun getImageView(): ImageView = binding.iv

    override fun getBackButton(): View = binding.ivBack

    override fun getSaveButton(): View = binding.ivDownload

    override fun initViews() {
        // Binds the view model to the layout so its LiveData can drive the views.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an image there is nothing to enhance. Returning early also keeps the confirm
        // listener from being registered.
        if (imageUri == null) {
            finish()
            return
        }

        binding.btnConfirm.setOnClickListener {
            // openInputStream can return null, and the !! turns that into an exception inside the
            // click handler. process closes the stream after reading it.
            val inputStream = contentResolver.openInputStream(imageUri!!)!!
            handleImage(inputStream)
        }
    }
}
