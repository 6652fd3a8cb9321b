/*
 * Drives CartoonActivity under Robolectric from start to finish. Each test writes a synthetic
 * photo to the cache folder, builds the activity on it through the image_uri extra, ticks a style,
 * clicks generate, and polls the main looper until a result bitmap or a toast appears. The @Before
 * hook clears the app config so generation is free, while charging() logs in and installs the
 * platform config so a consumable is needed. open() stores the controller that close() destroys,
 * so each test must call open() at least once. The companion's photo, warm and waitFor are also
 * imported by MattingFlowTest.
 */
package xyz.talvenor.magiccamera.ui.cartoon

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.utils.AppHelper
import com.brivania.cartoonportrait.handler.ImageHandler
import java.io.ByteArrayOutputStream
import java.io.File
import mymkmp.lib.MKMP
import mymkmp.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.grantConsumables
import xyz.talvenor.magiccamera.ui.RewardAdTest
import xyz.talvenor.magiccamera.ui.pay.PayConsumableActivity

@RunWith(RobolectricTestRunner::class)
class CartoonActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by every open(). A second open() replaces it, so close() destroys only the last activity
     * built.
     */
    private lateinit var screen: ActivityController<CartoonActivity>

    /**
     * Runs before each test. A null config is the free-of-charge state, which charging() overrides
     * later in the test.
     */
    @Before
    fun freeOfCharge() = AppHelper.setAppConfig(null)

    @After
    fun close() {
        screen.destroy()
    }

    private fun open(face: Boolean, style2D: Boolean, direct: Boolean = false): CartoonActivity {
        // Models are loaded on every open() before the activity exists, so a direct launch that
        // generates during setup() finds them ready.
        ImageHandler.getInstance().loadModels(app)
        val photo = photo(app.cacheDir, face)
        screen = Robolectric.buildActivity(
            CartoonActivity::class.java,
            Intent(app, CartoonActivity::class.java).putExtra("image_uri", Uri.fromFile(photo))
                .putExtra(CartoonActivity.EXTRA_DIRECT_GENERATE, direct).putExtra(CartoonActivity.EXTRA_TYPE_2D, direct)
        ).setup()
        // A style is ticked only when not direct: rb2D for style2D, rbWoman otherwise. A direct
        // launch takes its style from the intent extras alone.
        return screen.get().apply { if (!direct) (if (style2D) binding.rb2D else binding.rbWoman).isChecked = true }
    }

    /** Logged in, with charging on as the platform's config has it: a generation needs a consumable. */
    private fun charging() {
        MKMP.getInstance().api().loginByPassword("13800138000", "secret") { _, _, _, _ -> }
        MyApplication.getInstance().onPolicyAgreed()
        // Draining the main looper lets work posted by the login and the policy agreement run
        // before the config is copied into AppHelper.
        shadowOf(Looper.getMainLooper()).idle()
        AppHelper.setAppConfig(AppUtils.getAppConfig())
    }

    /** Back on an unsaved result: the save prompt, answered yes. */
    private fun backAndSave(activity: CartoonActivity) {
        activity.onBackPressed()
        // Takes the most recent dialog as the save prompt, so no other dialog may have opened
        // after it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
    }

    private fun generate(activity: CartoonActivity): CartoonActivity {
        activity.binding.tvGenerate.performClick()
        // Either outcome ends the wait: a photo with a face yields a bitmap, and one without
        // yields an error toast. A toast left from earlier in the same test would also end it.
        waitFor { activity.resultBitmap != null || ShadowToast.getLatestToast() != null }
        return activity
    }

    private fun generate(face: Boolean, style2D: Boolean) = generate(open(face, style2D))

    private fun showsAndSaves(activity: CartoonActivity): Bitmap {
        val result = activity.resultBitmap!!
        assertEquals(512, result.width)
        // assertSame demands the very Bitmap instance shown in the preview, not merely one with
        // equal pixels.
        assertSame(result, (activity.binding.ivPreview.drawable as BitmapDrawable).bitmap)
        activity.binding.ivDownload.performClick()
        // the flag is set on the saving thread, the message is posted after it
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("图片已保存至") == true }
        assertTrue(activity.imageSaved)
        return result
    }

    // the 2D style draws outlines (dark grey), the realistic style does not
    private fun outlined(bitmap: Bitmap) = IntArray(512 * 512).also { bitmap.getPixels(it, 0, 512, 0, 0, 512, 512) }.any { it == 0xFF202020.toInt() }

    @Test
    fun cartoon2DIsShownAndSaved() {
        val result = showsAndSaves(generate(face = true, style2D = true))
        // The centre pixel must still pass warm(), meaning skin survives the styling.
        assertTrue(outlined(result) && warm(result.getPixel(256, 256)))
    }

    @Test
    fun realisticCartoonIsShownAndSaved() {
        val result = showsAndSaves(generate(face = true, style2D = false))
        assertTrue(!outlined(result) && warm(result.getPixel(256, 256)))
    }

    @Test
    fun resultCodesBecomeMessages() {
        // The faceless photo is plain grey ground, so generation ends in the toast checked below
        // and leaves no bitmap. resultHandler is then called directly with code -1 to check a
        // second message.
        val activity = generate(face = false, style2D = true)
        assertEquals("未检测到人脸", ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.resultBitmap)
        activity.resultHandler(-1, null)
        assertEquals("图像读取失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewResultAfterASaveIsSavedFromTheBackPromptBeforeLeaving() {
        val activity = generate(face = true, style2D = true)
        val saved = showsAndSaves(activity)
        activity.binding.tvGenerate.performClick()
        // This is an identity comparison: the wait ends as soon as any new bitmap replaces the
        // saved one.
        waitFor { activity.resultBitmap !== saved }
        val gallery = ByteArrayOutputStream()
        // Robolectric numbers inserted rows from 1: the second save
        shadowOf(activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2"), gallery)
        backAndSave(activity)
        // Right after the prompt's yes the activity is still open. It finishes only once the
        // second save completes.
        assertFalse(activity.isFinishing)
        waitFor { activity.isFinishing }
        assertTrue(activity.imageSaved)
        // Decoding the captured gallery bytes shows that the second save wrote a 512-wide image.
        assertEquals(512, BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()).width)
    }

    @Test
    fun anAdFundedResultSavedFromTheBackPromptOpensPaymentAndStays() {
        charging()
        val activity = open(face = true, style2D = true)
        // Lets work posted during setup() run before generate is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.tvGenerate.performClick()
        // With no consumable, the choice dialog appears. Watching the ad opens the reward ad
        // dialog, which the next lines close by clicking its text label.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAd).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RewardAdTest.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "关闭"))
        waitFor { activity.resultBitmap != null }
        backAndSave(activity)
        // Saving from the back prompt here starts the payment screen instead of finishing. The
        // result bitmap must stay usable, not recycled.
        assertEquals(PayConsumableActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.isFinishing)
        assertFalse(activity.resultBitmap!!.isRecycled)
    }

    @Test
    fun aDirectLaunchFromTheCameraWaitsForTheCountThenSpendsAConsumable() {
        charging()
        // This first activity serves only to read the goods entry from its view model. It is
        // destroyed before a consumable is granted for that goods id.
        val goods = open(face = true, style2D = true).let { ViewModelProvider(it)[CartoonViewModel::class.java].goods!! }
        screen.destroy()
        grantConsumables(goods.id!!, 1)
        // With direct true, setup() itself starts generation, so no click follows. The count
        // falling to 0 shows that a consumable was spent.
        val activity = open(face = true, style2D = true, direct = true)
        waitFor { activity.resultBitmap != null }
        waitFor { ViewModelProvider(activity)[CartoonViewModel::class.java].consumableCount.value == 0 }
        assertTrue(outlined(activity.resultBitmap!!))
    }

    @Test
    fun whileChargingAGenerationNeedsAConsumableAndSpendsIt() {
        charging()
        val activity = open(face = true, style2D = true)
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.tvGenerate.performClick()
        // none left: the VIP / buy / ad choice instead of a result
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAd).isShown)
        val viewModel = ViewModelProvider(activity)[CartoonViewModel::class.java]
        grantConsumables(viewModel.goods!!.id!!, 1)
        // The count can only reach 1 if a subscriber to this action string reloads it after the
        // grant.
        EventBus.getDefault().post("xyz.talvenor.magiccamera.ACTION_ON_PAY_CONSUMABLE")
        waitFor { viewModel.consumableCount.value == 1 }
        generate(activity)
        waitFor { viewModel.consumableCount.value == 0 }
        showsAndSaves(activity)
    }

    companion object {
        /** A photo: a skin-coloured face with dark eyes on a light grey ground, or the ground alone. */
        fun photo(dir: File, face: Boolean, name: String = "photo.png", ground: Int = Color.rgb(200, 200, 200), w: Int = 200, h: Int = 240): File {
            // An integer ellipse test: (x-cx)²·ry² + (y-cy)²·rx² ≤ rx²·ry². For the face,
            // (100,190) gives 0 + 4900·1600 = 7,840,000, which equals 1600·4900, so a boundary
            // point counts as inside.
            fun inside(x: Int, y: Int, cx: Int, cy: Int, rx: Int, ry: Int) = (x - cx) * (x - cx) * ry * ry + (y - cy) * (y - cy) * rx * rx <= rx * rx * ry * ry
            // Pixels are row-major: index i is x = i % w, y = i / w, so i = 205 with w = 200 is
            // (5, 1).
            val pixels = IntArray(w * h) { i ->
                val x = i % w
                val y = i / w
                when {
                    // The order of cases matters: ground wins outside the face, eyes are tested
                    // only inside it, and the rest of the face is skin.
                    !face || !inside(x, y, 100, 120, 40, 70) -> ground
                    inside(x, y, 85, 105, 6, 6) || inside(x, y, 115, 105, 6, 6) -> Color.rgb(50, 35, 30)
                    else -> Color.rgb(225, 175, 145)
                }
            }
            val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
            // PNG is lossless, so the colours read back exactly. An existing file of the same name
            // is overwritten.
            return File(dir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }

        /** Skin stays skin: red well above green and blue. */
        fun warm(colour: Int) = Color.red(colour) - maxOf(Color.green(colour), Color.blue(colour)) > 40

        /**
         * Runs up to 2000 rounds of idling the main looper, testing, then sleeping 10 ms, roughly
         * 20 s before failing. The sleep lets worker threads progress, and the idle runs what they
         * posted back before the condition is read.
         */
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
