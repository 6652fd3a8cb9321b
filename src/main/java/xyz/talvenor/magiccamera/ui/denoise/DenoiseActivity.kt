/*
 * Screen for the denoise feature. It connects its binding views to BaiDuApiActivity's save, back
 * and image-view hooks and gives the view model to data binding. Pressing start opens the chosen
 * image and passes the stream to handleImage. Without an image, the screen closes at once.
 */
package xyz.talvenor.magiccamera.ui.denoise

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import xyz.talvenor.magiccamera.AppResources
import xyz.talvenor.magiccamera.databinding.DenoiseActivityBinding
import xyz.talvenor.magiccamera.ui.BaiDuApiActivity

class DenoiseActivity : BaiDuApiActivity<DenoiseViewModel, DenoiseActivityBinding>() {
    override fun getSaveButton(): View = binding.ivDownload
    override fun getBackButton(): View = binding.ivBack
    override fun getImageView(): ImageView = binding.iv
    override fun getViewModelClass() = DenoiseViewModel::class.java

    override fun getLayoutId(): Int =
        AppResources.LayoutRes.denoise_activity

    override fun initViews() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving before the listener is set lets the click handler below treat imageUri as
        // present.
        if (imageUri == null) {
            finish()
            return
        }
        binding.btnStart.setOnClickListener {
            // The view model's process closes this stream after reading it.
            contentResolver.openInputStream(imageUri!!)!!.let(::handleImage)
        }
    }
}
