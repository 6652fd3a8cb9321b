/*
 * Wraps an ImageReader so a renderer can draw into its surface, and each frame it receives is
 * delivered as a Bitmap through PictureCallback. open must be called first, because surface is
 * null until then, and close releases the reader.
 */
package xyz.talvenor.magiccamera.ui.filter

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.ImageReader
import android.view.Surface
import app.utils.ImageUtils

class TakeFilterPictureController(
    private val callback: PictureCallback? = null
) {
    companion object {
        const val TAG = "TakeFilterPicture"
    }

    private val imageListener = ImageReader.OnImageAvailableListener { reader ->
        val image = reader.acquireNextImage()
        val bitmap = ImageUtils.toBitmap(image)
        callback?.onBitmapCaptured(bitmap)
        image.close()
    }

    private var imageReader: ImageReader? = null
    var width: Int = 0
        private set
    var height: Int = 0
        private set

    val surface: Surface?
        get() = imageReader?.surface

    fun open(width: Int, height: Int, maxImages: Int) {
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, maxImages)
        // With a null handler, callbacks arrive on the Looper of the thread that called open.
        imageReader!!.setOnImageAvailableListener(imageListener, null)
        this.width = width
        this.height = height
    }

    /**
     * Releases the reader; width and height keep their last values.
     */
    fun close() {
        imageReader?.close()
    }

    interface PictureCallback {
        fun onBitmapCaptured(bitmap: Bitmap)
    }
}
