/*
 * Hosts the black-and-white colorizing screen. It supplies the inherited activity with its layout,
 * its view model class and its back, save and preview views. A tap on the action view opens the
 * selected image and hands the stream to the inherited handleImage.
 */
package xyz.talvenor.magiccamera.ui.color

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.ColoringActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

class ColoringActivity : BaiDuApiActivity<ColoringViewModel, ColoringActivityBinding>() {

    override fun getViewModelClass(): Class<ColoringViewModel> =
        ColoringViewModel::class.java

    override fun getLayoutId(): Int = R.layout.coloring_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no image URI is present, the screen closes before the click listener is set, so
        // nothing can be processed.
        if (imageUri == null) {
            finish()
            return
        }
        // The opened stream is not closed here; process reads it fully and closes it.
        binding.tvAction.setOnClickListener {
            //上色处理
            handleImage(contentResolver.openInputStream(imageUri!!)!!)
        }
    }

    override fun initViews() {
        binding.also {
            it.viewModel = viewModel
        }
    }

    override fun getBackButton(): View =
        binding.ivBack
    override fun getSaveButton(): View =
        binding.ivDownload
    override fun getImageView(): ImageView =
        binding.ivPreview
}
