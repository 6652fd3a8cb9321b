/*
 * Shows the image at imageUri and lets the user choose a style from the view model's list. The
 * generate button reopens that image and passes it to handleImage. onCreate finishes at once when
 * imageUri is null, so both click handlers can dereference it with !!. The chosen style lives only
 * in the view model, which initViews hands to the layout binding.
 */
package xyz.talvenor.magiccamera.ui.style

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.StyleTransActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

class StyleTransActivity : BaiDuApiActivity<StyleTransViewModel, StyleTransActivityBinding>() {
    companion object {
        /**
         * Dialog item positions match styleNames indices, so which goes straight to selectStyle;
         * tapping the third entry selects index 2.
         */
        private fun showStyleDialog(self: StyleTransActivity, v: View) {
            AlertDialog
                .Builder(self)
                .setTitle("选择风格")
                .setItems(self.viewModel.styleNames) { _, which ->
                    self.viewModel.selectStyle(which)
                }
                .show()
        }

        /**
         * Opens a fresh stream for imageUri on every tap, because process reads the
         * stream it is given to the end and closes it.
         */
        private fun pickImage(self: StyleTransActivity, v: View) {
            val inputStream = self.contentResolver.openInputStream(self.imageUri!!)!!
            self.handleImage(inputStream)
        }
    }

    override fun getViewModelClass(): Class<StyleTransViewModel> =
        StyleTransViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.style_trans_activity

    override fun getImageView(): ImageView =
        binding.iv

    override fun initViews() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an image there is nothing to process, so the screen closes before any listener
        // is attached.
        if (imageUri == null) {
            finish()
            return
        }

        binding.tvChangeStyle.setOnClickListener { v ->
            showStyleDialog(self = this, v = v)
        }

        binding.tvGenerate.setOnClickListener { v ->
            pickImage(self = this, v = v)
        }
    }

    override fun getBackButton(): View =
        binding.ivBack

    override fun getSaveButton(): View =
        binding.ivDownload
}
