/*
 * Shows the image at imageUri, puts its pixel size into the view model's resultSize, and on the
 * pick button reopens the image and passes it to handleImage for enhancement. onCreate finishes
 * immediately when imageUri is null, so later code can use !! on it.
 */
package xyz.talvenor.magiccamera.ui.zoom

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.ZoomActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

class ZoomActivity : BaiDuApiActivity<ZoomViewModel, ZoomActivityBinding>() {
    companion object {
        /**
         * Opens a fresh stream for imageUri on each tap, because process consumes and
         * closes the stream it receives.
         */
        private fun pickImage(self: ZoomActivity, v: View) {
            val inputStream = self.contentResolver.openInputStream(self.imageUri!!)!!
            self.handleImage(inputStream)
        }
    }

    override fun getViewModelClass(): Class<ZoomViewModel> =
        ZoomViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.zoom_activity

    override fun getImageView(): ImageView =
        binding.iv

    override fun initViews() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (imageUri == null) {
            finish()
            return
        }

        // 计算图片尺寸
        val bitmapOptions = BitmapFactory.Options()
        val inputStream = contentResolver.openInputStream(imageUri!!)!!
        // decodeStream fills outWidth and outHeight in bitmapOptions; the returned bitmap is not
        // kept, and use closes the stream.
        inputStream.use { BitmapFactory.decodeStream(it, null, bitmapOptions) }
        // A 1920 by 1080 image gives "1920x1080"; if decoding fails, both fields are -1.
        viewModel.resultSize.value = "${bitmapOptions.outWidth}x${bitmapOptions.outHeight}"

        binding.tvPickImage.setOnClickListener { v ->
            pickImage(self = this, v = v)
        }
    }

    override fun getBackButton(): View =
        binding.ivBack

    override fun getSaveButton(): View =
        binding.ivDownload
}
