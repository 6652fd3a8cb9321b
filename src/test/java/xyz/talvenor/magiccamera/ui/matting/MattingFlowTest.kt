/*
 * Runs the cut-out flow across two activities. CropActivity loads a synthetic face photo and, on
 * OK, finishes and starts MattingActivity; that intent is taken from the application shadow to
 * build the next screen. The matted sticker then sits in ivSticker.bank, is composed onto a picked
 * background and saved under Pictures/appName, and share opens a chooser. The second test drives
 * the failure paths: a picture that cannot be read, and a gallery folder that cannot be made.
 * Photo drawing, polling and the skin test come from CartoonActivityTest's companion.
 */
package xyz.talvenor.magiccamera.ui.matting

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import app.utils.AppHelper
import com.brivania.cartoonportrait.handler.MattingImageHandler
import java.io.File
import mymkmp.lib.utils.AppUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import xyz.talvenor.magiccamera.ui.cartoon.CartoonActivityTest.Companion.photo
import xyz.talvenor.magiccamera.ui.cartoon.CartoonActivityTest.Companion.waitFor
import xyz.talvenor.magiccamera.ui.cartoon.CartoonActivityTest.Companion.warm

@RunWith(RobolectricTestRunner::class)
class MattingFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cropThenMattingOnAPickedBackgroundIsSavedAndShared() {
        AppHelper.setAppConfig(null) // free of charge
        // Models are loaded before any screen is built, so the matting step finds them.
        MattingImageHandler.getInstance().loadModels(app)
        // as on a device, the public Pictures folder lies in the external storage (FileProvider's root)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        val cropScreen = Robolectric.buildActivity(
            CropActivity::class.java,
            Intent(app, CropActivity::class.java).putExtra("image_uri", Uri.fromFile(photo(app.cacheDir, true)))
        ).setup()
        val crop = cropScreen.get()
        waitFor { crop.binding.ivMain.drawable != null }
        crop.binding.tvOk.performClick()
        waitFor { crop.isFinishing }
        cropScreen.destroy()
        // The crop screen's start lands on the application shadow. Its intent carries the cropped
        // result on to the matting screen.
        val mattingScreen = Robolectric.buildActivity(MattingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val matting = mattingScreen.get()
        // The bank fills once matting finishes.
        waitFor { matting.binding.ivSticker.bank.isNotEmpty() }
        // the cut-out: the grey ground made transparent, the face kept in its colours
        val cutOut = matting.binding.ivSticker.bank.values.single()
        // (5,5) lies on the grey ground, while (100,120) is the face centre in the photo's own
        // coordinates.
        assertEquals(0, Color.alpha(cutOut.bitmap.getPixel(5, 5)))
        assertEquals(255, Color.alpha(cutOut.bitmap.getPixel(100, 120)))
        assertTrue(warm(cutOut.bitmap.getPixel(100, 120)))

        // A 300 x 200 green background with no face.
        val background = photo(app.cacheDir, false, "bg.png", Color.GREEN, 300, 200)
        matting.binding.layoutSelectBg.performClick()
        // Answers the background picker, started for result, with the file's URI.
        shadowOf(matting).receiveResult(shadowOf(matting).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(background)))
        matting.binding.layoutSave.performClick()
        // The save button going INVISIBLE marks the end of the save; after a failure it stays
        // VISIBLE.
        waitFor { matting.binding.layoutSave.visibility == View.INVISIBLE }

        // composed onto the background: the cut-out's centre lands on the background's centre
        val centre = floatArrayOf(100f, 120f)
        cutOut.matrix.mapPoints(centre)
        // The face centre (100,120) maps to (150,100), the middle of the 300 x 200 background,
        // within 1 px.
        assertArrayEquals(floatArrayOf(150f, 100f), centre, 1f)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppUtils.appName).listFiles()!!.single()
        // The saved image takes the background's width, not the cut-out's.
        assertEquals(300, BitmapFactory.decodeFile(saved.path).width)

        matting.binding.layoutShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(matting).nextStartedActivity.action)
        mattingScreen.destroy()
    }

    @Test
    fun failuresToCropOrSaveAreShownAndTheLoadingDialogCloses() {
        AppHelper.setAppConfig(null) // free of charge
        MattingImageHandler.getInstance().loadModels(app)
        // OK on a picture that could not be loaded (deleted since it was picked)
        val cropScreen = Robolectric.buildActivity(
            CropActivity::class.java,
            Intent(app, CropActivity::class.java).putExtra("image_uri", Uri.fromFile(File(app.cacheDir, "deleted.png")))
        ).setup()
        // The load failure is reported first. OK on the empty screen then reports a processing
        // failure.
        waitFor { ShadowToast.getTextOfLatestToast() == "无法加载选择的图片" }
        cropScreen.get().binding.tvOk.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "处理失败" }
        // The loading dialog must be closed on the failure path as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        cropScreen.destroy()

        // a cut-out saved where the app's gallery folder cannot be made
        val mattingScreen = Robolectric.buildActivity(
            MattingActivity::class.java,
            Intent(app, MattingActivity::class.java).putExtra("matting_image_path", photo(app.cacheDir, true).path)
        ).setup()
        val matting = mattingScreen.get()
        waitFor { matting.binding.ivSticker.bank.isNotEmpty() }
        // Pictures must exist for the file to be written. The file then occupies the appName
        // folder's name.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(pictures, AppUtils.appName).writeText("a file in the folder's place")
        matting.binding.layoutSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存失败" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // After a failed save the button stays visible.
        assertEquals(View.VISIBLE, matting.binding.layoutSave.visibility)
        mattingScreen.destroy()
    }
}
