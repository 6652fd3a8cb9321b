package xyz.talvenor.magiccamera.ui

import android.os.Looper
import android.widget.EditText
import android.view.View
import mymkmp.lib.MKMP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.ui.privacy.PrivacySettingsActivity
import xyz.talvenor.magiccamera.ui.settings.FeedbackActivity
import xyz.talvenor.magiccamera.ui.settings.ReportActivity

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
        assertEquals(true, adConfig.isPersonalAdsEnabled())
        val activity = Robolectric.setupActivity(PrivacySettingsActivity::class.java)
        activity.findViewById<View>(R.id.ivPersonalAds).performClick()
        assertEquals(false, adConfig.isPersonalAdsEnabled())
    }
}
