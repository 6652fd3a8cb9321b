/*
 * Covers the photo API screens' failure and bookkeeping paths, using the helpers from
 * PhotoApiScreensTest and the local PhotoApiServer. One test starts with no consumables and offers
 * payment, then shows API errors as the screen's message without using up a consumable. Another
 * checks that a failed gallery save keeps the back prompt open and the result file in place. A
 * third checks the access token cache in MMKV: a token is reused until five days before it
 * expires, and each token kind is cached on its own.
 */
package xyz.talvenor.magiccamera.ui

import aip.PhotoApiServer
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.utils.HttpUtil
import java.io.File
import java.io.IOException
import java.io.OutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.entity.BaiDuAccessToken
import xyz.talvenor.magiccamera.grantConsumables
import xyz.talvenor.magiccamera.ui.color.ColoringActivity
import xyz.talvenor.magiccamera.ui.denoise.DenoiseActivity

@RunWith(RobolectricTestRunner::class)
class PhotoApiTest {
    @Test
    fun withoutConsumablesPaymentIsOfferedAndApiErrorsAreShownAsTheScreensMessage() {
        PhotoApiScreensTest.loggedInWithCharging()
        // A text file with a .png name, so the API is given something that is not a picture.
        val notAPicture = File(RuntimeEnvironment.getApplication().cacheDir, "notes.png").apply { writeText("no picture") }
        val (activity, viewModel) = PhotoApiScreensTest.start(ColoringActivity::class.java, notAPicture)
        val generate = activity.findViewById<View>(R.id.tvGenerate)
        generate.performClick()
        // With no consumables, the generate tap shows a dialog; its pay button starts the
        // consumable payment screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPay).performClick()
        assertEquals("xyz.talvenor.magiccamera.ui.pay.PayConsumableActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        grantConsumables(viewModel.goods!!.id!!, 1)
        viewModel.loadUserConsumables()
        PhotoApiScreensTest.idle()
        fun messageAfterGenerate(): String {
            // Clears earlier toasts so that the wait below only ends on the toast this tap
            // produces.
            ShadowToast.reset()
            generate.performClick()
            PhotoApiScreensTest.waitUntil { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast()
        }
        // The invalid file gives the format error toast.
        assertEquals("不支持的图片格式", messageAfterGenerate())
        // Stores a token the server does not know, with an expiry far away, so the screen uses it
        // without fetching a new one and the call fails with the coloring failure toast.
        MyApplication.getMMKV().encode(
            MyApplication.imageProcessTokenKey,
            MyApplication.gson.toJson(BaiDuAccessToken("unknown", System.currentTimeMillis() + PhotoApiServer.EXPIRES_IN * 1000))
        )
        assertEquals("上色失败", messageAfterGenerate())
        assertNull(viewModel.resultFile)
        // Neither failure produced a result or used up the one consumable.
        assertEquals(1, viewModel.consumableCount.value)
    }

    @Test
    fun theBackPromptStaysUntilTheResultShownIsSaved() {
        PhotoApiScreensTest.loggedInWithCharging()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val (activity, viewModel) = PhotoApiScreensTest.start(DenoiseActivity::class.java, picture)
        // Two uses are credited, one for each process() call below.
        grantConsumables(viewModel.goods!!.id!!, 2)
        viewModel.loadUserConsumables()
        PhotoApiScreensTest.idle()
        fun process() {
            // The earlier result file is kept so that the wait needs a new file, not the one the
            // first call left.
            val previous = viewModel.resultFile
            activity.findViewById<View>(R.id.btnStart).performClick()
            PhotoApiScreensTest.waitUntil { viewModel.resultFile != previous && viewModel.resultFile?.exists() == true && viewModel.loadingState.value == false }
            PhotoApiScreensTest.idle()
        }
        // Robolectric numbers inserted rows from 1: the first result is saved; then the gallery's
        // new pictures cannot be written
        val full = object : OutputStream() {
            // Every write fails, so a save into rows 2 or 3 ends with an IOException.
            override fun write(b: Int) = throw IOException("no space left")
        }
        // Row 3 is also set to fail, so the save started from the back prompt below fails too.
        for (row in 2..3) shadowOf(activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$row"), full)
        process()
        activity.findViewById<View>(R.id.ivDownload).performClick()
        process()
        // The first result went to row 1 and was saved; this second result goes to row 2, fails,
        // and shows the save failure toast.
        activity.findViewById<View>(R.id.ivDownload).performClick()
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())

        activity.onBackPressed()
        // Confirming the back prompt tries to save into row 3, which fails, so the screen stays
        // open and the unsaved result file is kept.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        assertFalse(activity.isFinishing)
        assertTrue(viewModel.resultFile!!.exists())
    }

    @Test
    fun tokenIsReusedUntilFiveDaysBeforeExpiryThenFetchedAgain() {
        System.setProperty(HttpUtil.HOST_PROPERTY, PhotoApiServer.start())
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val fetched = app.getAccessToken("imageprocess")!!
        val expected = System.currentTimeMillis() + PhotoApiServer.EXPIRES_IN * 1000
        // The expiry is compared with a tolerance of one minute, because it is computed from the
        // clock at fetch time as now plus EXPIRES_IN seconds.
        assertTrue(Math.abs(fetched.expiresTime - expected) < 60_000)
        assertEquals(fetched, app.getAccessToken("imageprocess"))

        val fiveDays = 5L * 24 * 3600 * 1000
        // Writes a token named "cached" that expires expiresIn milliseconds from now into the
        // image-process cache key.
        fun cached(expiresIn: Long) = MyApplication.getMMKV().encode(
            MyApplication.imageProcessTokenKey,
            MyApplication.gson.toJson(BaiDuAccessToken("cached", System.currentTimeMillis() + expiresIn))
        )
        // One minute more than five days left: the cached token is still returned.
        cached(fiveDays + 60_000)
        assertEquals("cached", app.getAccessToken("imageprocess")!!.accessToken)
        // One minute less than five days left: a new token is fetched, and it differs from both
        // the cached one and the first one.
        cached(fiveDays - 60_000)
        val refetched = app.getAccessToken("imageprocess")!!.accessToken
        assertNotEquals("cached", refetched)
        assertNotEquals(fetched.accessToken, refetched)
        // the face token is cached apart
        assertNotEquals(refetched, app.getAccessToken("face")!!.accessToken)
    }
}
