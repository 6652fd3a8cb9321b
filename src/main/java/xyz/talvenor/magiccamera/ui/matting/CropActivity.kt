/*
 * Takes an image URI from the intent and shows the image in a zoomable view under a crop overlay.
 * On confirm, it maps the overlay rectangle back into bitmap pixels on a background executor,
 * saves the cropped region as a PNG in the cache directory, and opens MattingActivity with that
 * file's path. sourceBitmap is written by the Glide listener on load and read by cropImage on the
 * executor thread. Confirming before the image has loaded therefore leads to the failure toast.
 */
package xyz.talvenor.magiccamera.ui.matting

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.LoadingDialog
import app.utils.ActivityNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.github.imageeditor.imagezoom.ImageViewTouchBase
import math.MatrixHelper
import app.utils.ImageUtils
import common.FileNameUtil
import common.ToastUtils
import mymkmp.lib.ui.BaseSimpleBindingActivity
import com.bumptech.glide.request.target.Target
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.CropActivityBinding
import java.io.File

class CropActivity : BaseSimpleBindingActivity<CropActivityBinding>() {
    /**
     * This is null until Glide delivers the bitmap, and it is only assigned in onResourceReady.
     */
    private var sourceBitmap: Bitmap? = null
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun getLayoutId() = R.layout.crop_activity

    override fun useLightMode() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later take the typed overload; older versions fall back to the untyped one.
        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("image_uri", Uri::class.java)
        } else {
            intent.getParcelableExtra<Uri>("image_uri")
        }

        // Without an image URI there is nothing to crop, so the screen closes immediately.
        if (imageUri == null) {
            finish()
            return
        }

        binding.ivBack.setOnClickListener(::onBackClick)
        // preload() only fetches the bitmap. Both listener methods return true, so Glide treats
        // the result as handled and the listener alone puts the image into ivMain.
        Glide.with(this)
            .asBitmap()
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    sourceBitmap = resource
                    binding.ivMain.setImageBitmap(sourceBitmap)
                    binding.ivMain.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
                    // The crop rectangle is set after the view has processed the new bitmap and
                    // display type, so bitmapRect reflects the fitted image rather than a stale
                    // layout.
                    binding.ivMain.post(::setCropRectToBitmapRect)
                    binding.ivCrop.setCropBounds(
                        binding.ivMain.bitmapRect,
                        -1.0f
                    )
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    ToastUtils.show("无法加载选择的图片")
                    return true
                }

                private fun setCropRectToBitmapRect() {
                    binding.ivCrop.cropRect = binding.ivMain.bitmapRect
                }
            })
            .load(imageUri)
            .preload()

        binding.tvOk.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        loadingDialog.setMessage("处理中...")
        // The dialog stays up until showCropFailed or openMatting dismisses it on the UI thread.
        loadingDialog.show()
        MyApplication.getInstance().executor.execute(::cropImage)
    }

    private fun cropImage() {
        val rect: RectF = binding.ivCrop.cropRect
        val matrix: Matrix = binding.ivMain
            .imageViewMatrix

        // The view matrix maps bitmap pixels to view coordinates, so its inverse maps the crop
        // rectangle back into bitmap pixels. For example, with scale 2 and translation 10, a view
        // left edge of 30 maps to bitmap x = (30 - 10) / 2 = 10.
        val values = FloatArray(9)
        matrix.getValues(values);
        val matrixHelper = MatrixHelper(values)

        // Map the crop rectangle from view coordinates back to bitmap coordinates
        val inverse = matrixHelper.inverse()
        val inverseMatrix = Matrix()
        inverseMatrix.setValues(inverse.values())

        // mapRect rewrites rect in place, so rect holds bitmap coordinates from here on.
        inverseMatrix.mapRect(rect)

        // Coordinates are truncated to Int. createBitmap throws if the rect has zero size or
        // reaches past the bitmap edges, and there is no bitmap before the picture has loaded:
        // either way the crop fails.
        val bitmap = try {
            Bitmap.createBitmap(
                sourceBitmap!!,
                rect.left.toInt(), rect.top.toInt(),
                rect.width().toInt(),
                rect.height().toInt()
            )
        } catch (e: Exception) {
            runOnUiThread(::showCropFailed)
            return
        }
        // FileNameUtil.uniqueName gives each crop its own cache file.
        val file = File(cacheDir, "${FileNameUtil.uniqueName()}.png")
        // PNG is lossless, so Android's compressor ignores the quality value 90.
        ImageUtils.saveBitmap(bitmap, file, 90, Bitmap.CompressFormat.PNG)
        try {
            // a crop of the whole picture is the loaded bitmap itself, which Glide still holds
            if (bitmap !== sourceBitmap) bitmap.recycle()
        } catch (ignored: Throwable) {
        }
        // The existence check stands in for a save result, so a failed write shows the failure
        // toast instead of opening the next screen.
        if (file.exists()) {
            // Dismissing the dialog and starting an activity must run on the UI thread.
            runOnUiThread { openMatting(file) }
        } else {
            runOnUiThread(::showCropFailed)
        }
    }

    private fun showCropFailed() {
        ToastUtils.show("处理失败")
        loadingDialog.dismiss()
    }

    private fun openMatting(file: File) {
        loadingDialog.dismiss()
        ActivityNavigator.startActivity(this@CropActivity, Intent(
            this@CropActivity, MattingActivity::class.java
        ).apply {
            putExtra("matting_image_path", file.absolutePath)
        })
        // finish keeps the crop screen off the back stack, so Back from matting does not return
        // here.
        finish()
    }

    private fun onBackClick(view: View) = finish()
}
