/*
 * Hosts the color-enhancement screen. It gives the inherited activity its layout, its view model
 * class and the back, save and preview views from the binding. When the action view is tapped, it
 * opens the chosen image and passes the stream to the inherited handleImage.
 */
package xyz.talvenor.magiccamera.ui.color

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.ColorEnhanceActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

class ColorEnhanceActivity : BaiDuApiActivity<ColorEnhanceViewModel, ColorEnhanceActivityBinding>() {

    override fun getViewModelClass(): Class<ColorEnhanceViewModel> =
        ColorEnhanceViewModel::class.java

    override fun getLayoutId(): Int = R.layout.color_enhance_activity

    override fun getBackButton(): View =
        binding.ivBack
    override fun getSaveButton(): View =
        binding.ivDownload
    override fun getImageView(): ImageView =
        binding.ivPreview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an image URI there is nothing to enhance, so the screen finishes before any
        // click listener is attached.
        if (imageUri == null) {
            finish()
            return
        }
        // The opened stream is not closed here; process reads it fully and closes it.
        binding.tvAction.setOnClickListener {
            //增强处理
            handleImage(contentResolver.openInputStream(imageUri!!)!!)
        }
    }

    override fun initViews() {
        binding.also {
            // Hands the view model to the data-binding layout.
            it.viewModel = viewModel
        }
    }
}
