package xyz.talvenor.magiccamera.ui.cartoon

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import app.utils.AppHelper
import com.brivania.cartoonportrait.handler.ImageHandler
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CartoonActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: ActivityController<CartoonActivity>

    @Before
    fun freeOfCharge() = AppHelper.setAppConfig(null)

    @After
    fun close() {
        screen.destroy()
    }

    private fun generate(face: Boolean, style2D: Boolean): CartoonActivity {
        ImageHandler.getInstance().loadModels(app)
        val photo = photo(app.cacheDir, face)
        screen = Robolectric.buildActivity(
            CartoonActivity::class.java,
            Intent(app, CartoonActivity::class.java).putExtra("image_uri", Uri.fromFile(photo))
        ).setup()
        val activity = screen.get()
        (if (style2D) activity.binding.rb2D else activity.binding.rbWoman).isChecked = true
        activity.binding.tvGenerate.performClick()
        waitFor { activity.resultBitmap != null || ShadowToast.getLatestToast() != null }
        return activity
    }

    private fun showsAndSaves(activity: CartoonActivity): Bitmap {
        val result = activity.resultBitmap!!
        assertEquals(512, result.width)
        assertSame(result, (activity.binding.ivPreview.drawable as BitmapDrawable).bitmap)
        activity.binding.ivDownload.performClick()
        waitFor { activity.imageSaved }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存至"))
        return result
    }

    // the 2D style draws outlines (dark grey), the realistic style does not
    private fun outlined(bitmap: Bitmap) = (0 until 512).any { bitmap.getPixel(it, 256) == 0xFF202020.toInt() }

    @Test
    fun cartoon2DIsShownAndSaved() {
        assertTrue(outlined(showsAndSaves(generate(face = true, style2D = true))))
    }

    @Test
    fun realisticCartoonIsShownAndSaved() {
        assertTrue(!outlined(showsAndSaves(generate(face = true, style2D = false))))
    }

    @Test
    fun resultCodesBecomeMessages() {
        val activity = generate(face = false, style2D = true)
        assertEquals("未检测到人脸", ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.resultBitmap)
        activity.resultHandler(-1, null)
        assertEquals("图像读取失败", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /** A photo: a skin-coloured face on a blue ground, or the blue ground alone. */
        fun photo(dir: File, face: Boolean, name: String = "photo.png", ground: Int = Color.BLUE, w: Int = 200, h: Int = 240): File {
            val pixels = IntArray(w * h) { i -> if (face && i % w in 60 until 140 && i / w in 50 until 190) Color.rgb(230, 180, 150) else ground }
            val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
            return File(dir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }

        fun waitFor(condition: () -> Boolean) {
            repeat(2000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(10)
            }
            throw AssertionError("timed out")
        }
    }
}
