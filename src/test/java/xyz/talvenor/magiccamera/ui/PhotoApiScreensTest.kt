/*
 * Runs every photo web-API screen through one scenario, using the parameterized runner with one
 * row per screen class. Each row names the button that starts processing and a check that compares
 * the input picture with the result. The companion's helpers are shared by other tests: login with
 * charging turned on, a looper drain, a bounded wait, and starting a screen on a picked file. The
 * test creates a noisy picture that is stretched to twice its width and buys one use. It processes
 * the picture, waits for the result and saves it to the gallery. It then checks that the saved
 * bytes and the image match the row's check.
 */
package xyz.talvenor.magiccamera.ui

import aip.PhotoApiServer
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.utils.AppHelper
import app.utils.HttpUtil
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Random
import javax.imageio.ImageIO
import mymkmp.lib.MKMP
import mymkmp.lib.entity.AppConfig
import mymkmp.lib.utils.AppUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.grantConsumables
import xyz.talvenor.magiccamera.ui.color.ColorEnhanceActivity
import xyz.talvenor.magiccamera.ui.color.ColoringActivity
import xyz.talvenor.magiccamera.ui.denoise.DenoiseActivity
import xyz.talvenor.magiccamera.ui.faceedit.GenderExchangeActivity
import xyz.talvenor.magiccamera.ui.faceedit.TimeActivity
import xyz.talvenor.magiccamera.ui.repair.DefinitionEnhanceActivity
import xyz.talvenor.magiccamera.ui.repair.StretchRestoreActivity
import xyz.talvenor.magiccamera.ui.style.StyleTransActivity
import xyz.talvenor.magiccamera.ui.zoom.ZoomActivity

/** Each photo web-API screen, started with a picked image: processed by the API, shown, saved to the gallery. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class PhotoApiScreensTest(
    private val screen: Class<out BaiDuApiActivity<*, *>>,
    private val action: Int,
    private val check: (BufferedImage, BufferedImage) -> Boolean
) {
    companion object {
        /**
         * Averages f over every pixel of the image. Pixel index it maps to x = it % width and y =
         * it / width, so on a 48-wide image index 50 is pixel (2, 1).
         */
        private fun mean(img: BufferedImage, f: (Int) -> Int) =
            (0 until img.width * img.height).sumOf { f(img.getRGB(it % img.width, it / img.width)).toDouble() } / (img.width * img.height)

        /**
         * True when both images have the same size and at least one pixel differs. Images of
         * different sizes never count as differing.
         */
        private val differs = { a: BufferedImage, b: BufferedImage ->
            a.width == b.width && a.height == b.height && (0 until a.width * a.height).any {
                a.getRGB(it % a.width, it / a.width) != b.getRGB(it % a.width, it / a.width)
            }
        }

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens(): List<Array<Any>> = listOf(
            arrayOf(DefinitionEnhanceActivity::class.java, R.id.btnConfirm, differs),
            // the picture is stretched 2x wide: the restored one is narrower
            arrayOf(StretchRestoreActivity::class.java, R.id.tvRepair, { a: BufferedImage, b: BufferedImage -> b.width < a.width * 0.8 && b.height == a.height }),
            arrayOf(DenoiseActivity::class.java, R.id.btnStart, differs),
            arrayOf(StyleTransActivity::class.java, R.id.tvGenerate, differs),
            // female chosen: pinker
            arrayOf(GenderExchangeActivity::class.java, R.id.tvGenerate, { a: BufferedImage, b: BufferedImage ->
                mean(b) { (it shr 16 and 255) - (it shr 8 and 255) } > mean(a) { (it shr 16 and 255) - (it shr 8 and 255) } + 10 }),
            // age 1: lighter
            arrayOf(TimeActivity::class.java, R.id.tvGenerate, { a: BufferedImage, b: BufferedImage -> mean(b) { it and 255 } > mean(a) { it and 255 } + 10 }),
            arrayOf(ZoomActivity::class.java, R.id.tvPickImage, { a: BufferedImage, b: BufferedImage -> b.width == 2 * a.width && b.height == 2 * a.height }),
            arrayOf(ColorEnhanceActivity::class.java, R.id.tvGenerate, differs),
            arrayOf(ColoringActivity::class.java, R.id.tvGenerate, differs)
        )

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun waitUntil(condition: () -> Boolean) {
            // Polls for at most 20 seconds. Each round drains the main looper and then sleeps 20
            // ms so that background work can post its results; on timeout it fails with "timed
            // out".
            val end = System.currentTimeMillis() + 20_000
            while (!condition()) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                idle()
                Thread.sleep(20)
            }
        }

        /** Logged in, charging on: the feature needs a consumable. */
        fun loggedInWithCharging() {
            // Points HttpUtil at the local photo API server that start() returns, so no real
            // service is called.
            System.setProperty(HttpUtil.HOST_PROPERTY, PhotoApiServer.start())
            // Drains the looper so that the login callback runs, which also makes its
            // assertTrue(ok) take effect.
            MKMP.getInstance().api().loginByPassword("13800138000", "secret") { ok, _, _, _ -> assertTrue(ok) }
            idle()
            AppHelper.setAppConfig(AppConfig(charge = true))
        }

        /**
         * Passes the picture as the "image_uri" extra, drains the looper once the screen is set
         * up, and returns the view model of the class that the screen itself reports.
         */
        fun start(screen: Class<out BaiDuApiActivity<*, *>>, picture: File): Pair<BaiDuApiActivity<*, *>, BaiDuApiViewModel> {
            val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("image_uri", Uri.fromFile(picture))
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            idle()
            return activity to ViewModelProvider(activity)[activity.getViewModelClass()]
        }
    }

    @Before
    fun setUp() = loggedInWithCharging()

    @Test
    fun processesThePickedImageThenShowsAndSavesTheResult() {
        // noise, stretched 2x wide
        val random = Random(7)
        val input = BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB)
        // 24 random colours per row across 32 rows; the addition is done before the mask, so each
        // value is (0x404040 + random) and 0xFFFFFF.
        val noise = IntArray(24 * 32) { 0x404040 + random.nextInt(0x808080) and 0xFFFFFF }
        // Column x reads noise column x / 2, so each noise pixel fills two neighbouring columns,
        // which gives the 2x stretch.
        for (y in 0 until 32) for (x in 0 until 48) input.setRGB(x, y, noise[y * 24 + x / 2])
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply { ImageIO.write(input, "png", this) }
        val (activity, viewModel) = start(screen, picture)
        // Credits one use on the server and reloads the count, so that the later drop to 0 shows
        // the run used it.
        grantConsumables(viewModel.goods!!.id!!, 1)
        viewModel.loadUserConsumables()
        idle()
        assertEquals(1, viewModel.consumableCount.value)
        // a screen with a count view shows the count there, not in its title
        activity.findViewById<TextView>(R.id.tvRemain)?.let { assertTrue(it.text.endsWith("1")) }

        val imageView = activity.findViewById<ImageView>(R.id.iv)
        // The picked image is loaded asynchronously; the drawable shown at this point is kept so
        // that its later replacement can be detected.
        waitUntil { imageView.drawable != null }
        val source = imageView.drawable
        // Only the gender screen has this button; elsewhere the call finds nothing and is skipped.
        activity.findViewById<View>(R.id.rbFemale)?.performClick()
        activity.findViewById<View>(action).performClick()
        // first use of a face screen: the face tip, confirmed
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvPositive)?.performClick()
        // Waits for three things together: the result file exists, the image view shows a new
        // drawable, and loading has stopped.
        waitUntil { viewModel.resultFile?.exists() == true && imageView.drawable !== source && viewModel.loadingState.value == false }
        assertNotSame(source, imageView.drawable)
        assertEquals(0, viewModel.consumableCount.value)

        val resolver = shadowOf(activity.contentResolver)
        val gallery = ByteArrayOutputStream()
        // Robolectric numbers inserted rows from 1
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        activity.findViewById<View>(R.id.ivDownload).performClick()
        val saved = resolver.insertStatements.last().contentValues
        // The saved picture is placed under Pictures/ in a folder named after the app.
        assertEquals("Pictures/${AppUtils.appName}", saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertArrayEquals(viewModel.resultFile!!.readBytes(), gallery.toByteArray())
        // The bytes written to the gallery must be exactly the result file, and the decoded image
        // must pass the row's check against the input.
        assertTrue(check(input, ImageIO.read(ByteArrayInputStream(gallery.toByteArray()))))
    }
}
