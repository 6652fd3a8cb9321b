/*
 * Drives the two login paths through the real screens with Robolectric. The WeChat path is refused
 * until the agreement box is ticked. After that it starts the app's WeChat entry activity, and the
 * test replays that activity to finish the login. The phone path enables its button only for a
 * well-formed number. Both paths must start the main screen and leave login data stored in
 * AppUtils.
 */
package xyz.talvenor.magiccamera.ui

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import mymkmp.lib.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.ui.login.LoginActivity
import xyz.talvenor.magiccamera.ui.login.UsernameLoginActivity
import xyz.talvenor.magiccamera.ui.main.MainActivity
import xyz.talvenor.magiccamera.wxapi.WXEntryActivity

@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    /**
     * The application context, used to read the activities that each screen starts.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the class name of the next activity that was started, or null if none is queued.
     * Each call removes that intent from the queue.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun weChatLoginNeedsTheAgreementThenOpensMain() {
        // Drains any startup work that is already queued before the login screen is created.
        idle()
        val login = Robolectric.setupActivity(LoginActivity::class.java)
        val wxButton = login.findViewById<View>(R.id.btnWXLogin)
        wxButton.performClick()
        // While the agreement box is unticked, a tap only shows a toast and starts nothing.
        assertEquals("请先勾选同意后再登录", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.chkAgree).isChecked = true
        wxButton.performClick()
        // WeChat answers through the app's entry activity, which the manifest names
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        // The intent that was captured is replayed into the entry activity, so the screen gets the
        // same extras the login screen sent.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        idle()
        assertEquals(MainActivity::class.java.name, nextStarted())
        // A successful login starts the main screen and finishes the login screen, and a token
        // must now be stored.
        assertTrue(login.isFinishing)
        assertTrue(AppUtils.getLoginRespData()!!.token != null)
    }

    @Test
    fun phoneLoginIsOfferedForAWellFormedNumberOnlyThenOpensMain() {
        val activity = Robolectric.setupActivity(UsernameLoginActivity::class.java)
        val button = activity.findViewById<View>(R.id.tvLogin)
        activity.findViewById<EditText>(R.id.etPassword).setText("secret")
        // This number has ten digits, one short of a well-formed number, so the button must stay
        // disabled even though a password is filled in.
        activity.findViewById<EditText>(R.id.etPhone).setText("1380013800")
        // Drains the looper after each text change so that the button's enabled state can be
        // updated before it is asserted.
        idle()
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.etPhone).setText("13800138000")
        idle()
        assertTrue(button.isEnabled)
        button.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, nextStarted())
        // The stored username is the eleven-digit number that was typed, which shows the login
        // used the form's values.
        assertEquals("13800138000", AppUtils.getLoginRespData()!!.userInfo!!.username)
    }
}
