/*
 * Exercises MainActivity on a 360 x 780 dp screen. A feature tile starts an image picker and
 * forwards the picked URI to ZoomActivity. After a login, a dialog is shown, and once it is
 * confirmed and the screen is stopped, no unread notifications remain. Ads appear only once the
 * policy has been agreed. The helper idle() advances the looper clock by one second, so delayed
 * posts run as well as due ones.
 */
package xyz.talvenor.magiccamera.ui.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import mymkmp.lib.MKMP
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.entity.MyNotification
import mymkmp.lib.entity.MyPage
import mymkmp.lib.net.callback.RespDataCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.ui.zoom.ZoomActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class MainActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aTileOpensItsScreenWithThePickedImage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.layoutZoom.performClick()
        // The picker is the activity started for result. receiveResult answers it with the image
        // URI as the returned data.
        val picker = shadowOf(main).nextStartedActivityForResult
        val image = Uri.parse("content://media/external/images/media/7")

        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))

        val zoom = shadowOf(main).nextStartedActivity
        assertEquals(ZoomActivity::class.java.name, zoom.component!!.className)
        assertEquals(image, zoom.getParcelableExtra("image_uri", Uri::class.java))
    }

    @Test
    fun unreadNotificationsAreShownAndTheReadOnesMarked() {
        // The reply is ignored; the following idle() lets the login complete.
        MKMP.getInstance().api().loginByPassword("13800138000", "secret", object : RespDataCallback<LoginResp> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: LoginResp?) {}
        })
        idle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The latest dialog is identified by its title text.
        assertEquals("欢迎使用", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The unread query runs only after the dialog is confirmed and the activity has been
        // paused and stopped.
        controller.pause().stop()
        idle()

        var unread: List<MyNotification>? = null
        MKMP.getInstance().api().queryUnreadNotifications(1, 5, object : RespDataCallback<MyPage<MyNotification>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: MyPage<MyNotification>?) {
                unread = data?.records
            }
        })
        idle()
        // An empty list rather than null means the query succeeded and returned no records.
        assertEquals(emptyList<MyNotification>(), unread)
    }

    @Test
    fun interstitialAndFeedAdsReachTheScreenOncePolicyIsAgreed() {
        val before = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Before the policy is agreed, no interstitial dialog and no feed view appear.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(0, before.binding.adContainer.childCount)

        MyApplication.getInstance().onPolicyAgreed()
        // A new activity is built after agreeing, because the check is on what a freshly created
        // screen shows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        val interstitial = ShadowDialog.getLatestDialog()
        assertTrue(interstitial.isShowing)
        assertEquals(View.VISIBLE, main.binding.adContainer.visibility)
        assertEquals(1, main.binding.adContainer.childCount)
    }
}
