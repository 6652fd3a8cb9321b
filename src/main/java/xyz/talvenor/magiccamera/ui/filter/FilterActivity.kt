/*
 * Decodes the picked photo, uploads it once as a GL texture and redraws it through a new filter on
 * each selection. startGl must run before selectFilter, because it creates the EGL context, the
 * preview window surface over the controller's surface and the texture that selectFilter,
 * saveFilteredPicture and onDestroy all reuse. Saving switches the context to a temporary
 * offscreen surface and back to the preview surface in finally. The view model keeps the filter
 * list and the selected item, so a recreated screen redraws its choice.
 */
package xyz.talvenor.magiccamera.ui.filter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.opengl.GLES20
import android.os.Bundle
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ActivityNavigator
import app.utils.ImageUtils
import common.ToastUtils
import filter.FilterFactory
import gl.egl.EglCore
import gl.egl.EglSurfaceBase
import gl.egl.GlFrameRenderer
import gl.egl.GlUtil
import mymkmp.lib.ui.BaseBindingActivity
import java.io.IOException
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.FilterActivityBinding
import xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem

/**
 * Shows the picked photo ("image_uri") through the filter chosen in the strip below it. The photo
 * is drawn with GL on the main thread: for the preview onto the ImageReader of a
 * TakeFilterPictureController, whose frames come back as bitmaps into iv; for saving onto an
 * offscreen surface that EglSurfaceBase.saveFrame writes to the gallery. Saving (hintImage, shown
 * once a filter is chosen) needs paid access.
 */
class FilterActivity : BaseBindingActivity<FilterViewModel, FilterActivityBinding>() {
    private var photo: Bitmap? = null
    private var eglCore: EglCore? = null
    private var previewSurface: EglSurfaceBase? = null
    internal var glRenderer: GlFrameRenderer? = null
    private var pictureController: TakeFilterPictureController? = null
    private var photoTexture = 0

    override fun getLayoutId() = R.layout.filter_activity

    override fun getViewModelClass() = FilterViewModel::class.java

    override fun useLightMode() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // A missing extra or an undecodable photo closes the screen before any GL setup, so
        // onDestroy finds nothing to release.
        val picked = intent.getParcelableExtra<Uri>("image_uri")?.let { decodePhoto(it) }
        if (picked == null) {
            finish()
            return
        }
        photo = picked
        binding.iv.setImageBitmap(picked)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.filterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.filterList.adapter = FilterAdapter { selectFilter(it) }
        binding.hintImage.setOnClickListener { saveFilteredPicture() }
        startGl(picked)
        // a screen made anew (the phone turned) draws the filter its view model still has chosen
        viewModel.selectedFilter.value?.let { selectFilter(it) }
    }

    /**
     * At most 2048 pixels on the long side, which every GL texture and ImageReader takes.
     */
    private fun decodePhoto(uri: Uri): Bitmap? {
        // The first pass reads only the size; no pixels are decoded.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // Example: for a 5000 by 3000 photo, 5000/1 and 5000/2 exceed 2048 but 5000/4 = 1250 does
        // not, so sampleSize is 4, giving about 1250 by 750. If the size read fails, the loop does
        // not run.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > 2048) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun startGl(photo: Bitmap) {
        val core = EglCore()
        eglCore = core
        val controller = TakeFilterPictureController(object : TakeFilterPictureController.PictureCallback {
            override fun onBitmapCaptured(bitmap: Bitmap) {
                binding.iv.setImageBitmap(bitmap)
            }
        })
        // Sized to the photo, so frames come back at its full decoded resolution.
        controller.open(photo.width, photo.height, 2)
        pictureController = controller
        val surface = EglSurfaceBase(core)
        // The !! throws if open left the controller without a surface; the preview surface draws
        // straight into it.
        surface.createWindowSurface(controller.surface!!)
        surface.makeCurrent()
        previewSurface = surface
        // The texture needs a current context, so it is loaded only after makeCurrent.
        photoTexture = GlUtil.loadTexture(photo)
        glRenderer = GlFrameRenderer(this)
    }

    private fun selectFilter(item: FilterItem) {
        val filters = viewModel.filters.value ?: return
        // Compared by identity: the tapped item ends selected and every other item unselected.
        filters.forEach { it.selected = it === item }
        // Reassigning the same list makes LiveData notify, so bindFilters resubmits it and the
        // strip redraws the marks.
        viewModel.filters.value = filters
        viewModel.selectedFilter.value = item
        val surface = previewSurface ?: return
        surface.makeCurrent()
        // Each selection builds a new filter from the item's title.
        glRenderer!!.setRenderer(FilterFactory.createFilter(item.title))
        drawPhoto(false)
        // swapBuffers hands the frame to the controller's surface, which returns it as a bitmap
        // into iv.
        surface.swapBuffers()
    }

    /**
     * flipVertical for glReadPixels, which reads the rows bottom first.
     */
    private fun drawPhoto(flipVertical: Boolean) {
        val photo = photo!!
        val renderer = glRenderer!!
        renderer.setSize(photo.width, photo.height)
        renderer.setOrientation(0, flipVertical)
        // The viewport matches the photo size, so the full photo fills whichever surface is
        // current.
        GLES20.glViewport(0, 0, photo.width, photo.height)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, photoTexture)
        renderer.draw()
    }

    private fun saveFilteredPicture() {
        // Without enabled set to true, this opens the VIP screen instead of saving.
        if (viewModel.enabled.value != true) {
            ActivityNavigator.openVip(this)
            return
        }
        val core = eglCore ?: return
        val photo = photo ?: return
        // Set false for the duration of the save and back to true in finally.
        viewModel.visible.value = false
        val surface = EglSurfaceBase(core)
        // An offscreen surface of the photo's size, so saveFrame reads the full resolution and the
        // preview surface is left untouched.
        surface.createOffscreenSurface(photo.width, photo.height)
        try {
            surface.makeCurrent()
            // Flipped so the rows written by saveFrame come out upright.
            drawPhoto(true)
            val file = ImageUtils.createImageFile()
            surface.saveFrame(file)
            ImageUtils.notifySaved(this, file)
        } catch (e: IOException) {
            // Only IOException is caught here; other failures still run the finally block.
            ToastUtils.show("保存失败")
        } finally {
            surface.releaseSurface()
            // Puts the preview surface back as current after the temporary one is released.
            previewSurface?.makeCurrent()
            viewModel.visible.value = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The renderer and texture are deleted while a surface of their context is current, before
        // the context itself is released.
        previewSurface?.let {
            it.makeCurrent()
            glRenderer?.release()
            GLES20.glDeleteTextures(1, intArrayOf(photoTexture), 0)
            it.releaseSurface()
        }
        eglCore?.release()
        // The controller closes last, once nothing draws into its surface any more.
        pictureController?.close()
    }

    /**
     * Data binding calls bindFilters for filterList's filters attribute; the as? cast makes it do
     * nothing while the adapter is not a FilterAdapter.
     */
    companion object {
        /**
         * filter_activity's filterList shows viewModel.filters.
         */
        @BindingAdapter("filters")
        @JvmStatic
        fun bindFilters(recyclerView: RecyclerView, filters: List<FilterItem>?) {
            (recyclerView.adapter as? FilterAdapter)?.submit(filters)
        }
    }
}
