/*
 * Drives the settings screens. It shows the masked account and opens the policy in a web view.
 * Logout and account deletion both clear the login and return to the login screen. Feedback is
 * checked for empty and overlong text before it is sent, and the privacy screen switches personal
 * ads off in the ad config. openSettingsLoggedIn logs in before each settings screen, and confirm
 * checks the common logout outcome.
 */
package xyz.talvenor.magiccamera.ui

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import mymkmp.lib.MKMP
import mymkmp.lib.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.ui.login.LoginActivity
import xyz.talvenor.magiccamera.ui.privacy.PrivacySettingsActivity
import xyz.talvenor.magiccamera.ui.settings.FeedbackActivity
import xyz.talvenor.magiccamera.ui.settings.ReportActivity
import xyz.talvenor.magiccamera.ui.settings.SettingsActivity

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Logs in again on every call, since each confirm() in a test clears the login.
     */
    private fun openSettingsLoggedIn(): SettingsActivity {
        MKMP.getInstance().api().loginByPassword("13800138000", "secret") { _, _, _, _ -> }
        idle()
        return Robolectric.setupActivity(SettingsActivity::class.java)
    }

    private fun confirm(settings: SettingsActivity, row: Int) {
        settings.findViewById<View>(row).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        // Advances the clock by two seconds so that the delayed return to login runs before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The stored login data is cleared, the login screen is started, and settings finishes.
        assertNull(AppUtils.getLoginRespData())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun settingsShowsTheAccountAndOpensARowInTheWebView() {
        val settings = openSettingsLoggedIn()
        // The eleven-digit login name is shown with its middle four digits masked.
        assertEquals("138****8000", settings.findViewById<TextView>(R.id.tvUserName).text.toString())
        settings.findViewById<View>(R.id.tvPolicy).performClick()
        // The web view screen is built from the intent that the policy row started; it shows the
        // policy title and loads AppUtils.getPolicyUrl().
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(AppUtils.getPolicyUrl(), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun logoutAndAccountDeletionGoBackToLogin() {
        confirm(openSettingsLoggedIn(), R.id.tvLogout)
        confirm(openSettingsLoggedIn(), R.id.tvAccount)
        // Only account deletion adds its own toast on top of the shared logout outcome.
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Enters text, taps submit, drains the looper and returns the latest toast, so each check
     * reads the message for that submit.
     */
    private fun submit(activity: android.app.Activity, text: String): String? {
        activity.findViewById<EditText>(R.id.etContent).setText(text)
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun feedbackIsCheckedThenSent() {
        val activity = Robolectric.setupActivity(FeedbackActivity::class.java)
        assertEquals("反馈内容不能为空", submit(activity, ""))
        // 101 characters is over the limit; after both rejections the screen is still open.
        assertEquals("字数超过限制", submit(activity, "字".repeat(101)))
        assertFalse(activity.isFinishing)
        assertEquals("反馈成功", submit(activity, "滤镜很好用"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reportIsSent() {
        val activity = Robolectric.setupActivity(ReportActivity::class.java)
        assertEquals("提交成功", submit(activity, "图片涉嫌侵权"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun personalAdsToggleIsReadByTheAdConfig() {
        val adConfig = MKMP.getInstance().provider!!.adConfig()
        // Personal ads start enabled, and one tap on the toggle makes the ad config report them as
        // disabled.
        assertEquals(true, adConfig.isPersonalAdsEnabled())
        val activity = Robolectric.setupActivity(PrivacySettingsActivity::class.java)
        activity.findViewById<View>(R.id.ivPersonalAds).performClick()
        assertEquals(false, adConfig.isPersonalAdsEnabled())
    }
}
