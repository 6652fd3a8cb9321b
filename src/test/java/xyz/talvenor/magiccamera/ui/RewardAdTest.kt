/*
 * Checks the reward ad path on the denoise screen when no consumables are left. The first start
 * offers a choice between paying and watching an ad. Watching the ad to its end and closing it
 * runs one generation without adding to the consumable count. The next start asks again, and
 * saving the ad-funded result from the back prompt opens payment while keeping the result file.
 * clickText in the companion finds the ad's close control by its text.
 */
package xyz.talvenor.magiccamera.ui

import aip.PhotoApiServer
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.utils.AppHelper
import app.utils.HttpUtil
import java.io.File
import mymkmp.lib.MKMP
import mymkmp.lib.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.ui.PhotoApiScreensTest.Companion.idle
import xyz.talvenor.magiccamera.ui.PhotoApiScreensTest.Companion.waitUntil
import xyz.talvenor.magiccamera.ui.denoise.DenoiseActivity
import xyz.talvenor.magiccamera.ui.denoise.DenoiseViewModel
import xyz.talvenor.magiccamera.ui.pay.PayConsumableActivity

@RunWith(RobolectricTestRunner::class)
class RewardAdTest {
    companion object {
        /**
         * Walks the view tree depth first and clicks the first TextView whose text equals text
         * exactly. It returns true once one is clicked; any stops at the first match, so at most
         * one view is clicked.
         */
        fun clickText(root: View, text: String): Boolean = when (root) {
            is TextView -> (root.text.toString() == text).also { if (it) root.performClick() }
            is android.view.ViewGroup -> (0 until root.childCount).any { clickText(root.getChildAt(it), text) }
            else -> false
        }
    }

    @Test
    fun aRewardAdOnAWebApiScreenUnlocksOneGeneration() {
        System.setProperty(HttpUtil.HOST_PROPERTY, PhotoApiServer.start())
        MKMP.getInstance().api().loginByPassword("13800138000", "secret") { _, _, _, _ -> }
        // Marks the policy as agreed, which the app requires before the ad setup can run.
        MyApplication.getInstance().onPolicyAgreed()
        idle()
        // Uses the app config from AppUtils instead of a hand-built one, so charging and ads are
        // set as the library provides them.
        AppHelper.setAppConfig(AppUtils.getAppConfig())
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = Robolectric.buildActivity(DenoiseActivity::class.java,
            Intent(app, DenoiseActivity::class.java).putExtra("image_uri", Uri.fromFile(picture))).setup().get()
        val viewModel = ViewModelProvider(screen)[DenoiseViewModel::class.java]
        // The count loads asynchronously; waiting for 0 makes sure the next tap sees that nothing
        // is left.
        waitUntil { viewModel.consumableCount.value == 0 }

        // None left: pay or watch an ad; the ad is watched to its end and closed.
        screen.findViewById<View>(R.id.btnStart).performClick()
        val choice = ShadowDialog.getLatestDialog()
        choice.findViewById<View>(R.id.btnWatchAd).performClick()
        idle()
        val ad = ShadowDialog.getLatestDialog()
        // The ad opens as a new dialog, separate from the choice dialog.
        assertNotSame(choice, ad)
        assertTrue(clickText(ad.window!!.decorView, "关闭"))
        // Waits until the result exists and the pending reward has been spent, then checks that
        // the count is still 0, because the reward is not credited as a consumable.
        waitUntil { viewModel.resultFile?.exists() == true && viewModel.pendingRewards == 0 }
        assertEquals(0, viewModel.consumableCount.value)

        // The reward was for one generation: the next one asks again.
        screen.findViewById<View>(R.id.btnStart).performClick()
        val again = ShadowDialog.getLatestDialog()
        // The choice dialog with its ad button appears again, because one ad paid for only one
        // generation.
        assertTrue(again.isShowing && again.findViewById<View>(R.id.btnWatchAd) != null)
        again.dismiss()

        // Saving the ad-funded result from the back prompt opens payment; the result stays.
        idle()
        screen.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        assertEquals(PayConsumableActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(screen.isFinishing)
        assertTrue(viewModel.resultFile!!.exists())
    }
}
