/*
 * Checks the first-run splash: the policy dialog shows, and agreeing writes policy_shown to MMKV
 * and sets the application flag. With no login kept, the splash opens LoginActivity and finishes.
 * Once the policy is agreed, SplashAdActivity puts one ad view in its container, records a display
 * time, and finishes after 4 s of looper time.
 */
package xyz.talvenor.magiccamera.ui.splash

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.ui.login.LoginActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstRunShowsThePolicyAndAgreeingRecordsIt() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val policy = ShadowDialog.getLatestDialog()
        assertTrue(policy.isShowing)
        // decodeBool yields false for a key that was never written.
        assertFalse(MyApplication.getMMKV().decodeBool("policy_shown"))

        policy.findViewById<View>(R.id.tvPositive).performClick()

        assertTrue(MyApplication.getMMKV().decodeBool("policy_shown"))
        assertTrue(MyApplication.getInstance().policyShown)
        // No login is kept yet: on to the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashAdShowsInItsContainerAndClosesWithTheAd() {
        MyApplication.getInstance().onPolicyAgreed()
        val splashAd = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, splashAd.binding.container.childCount)
        assertTrue(MyApplication.getMMKV().decodeLong("main_splash_ad_showing_millis") > 0)

        // Advancing the clock by 4 s runs the delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(splashAd.isFinishing)
    }
}
