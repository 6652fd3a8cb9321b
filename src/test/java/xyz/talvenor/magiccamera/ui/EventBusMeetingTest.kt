/*
 * Checks that a logout confirmed on the settings screen also closes a main screen that is open at
 * the same time. The test logs in, creates both screens, taps logout and confirms it in the
 * dialog. It then drains the main looper and expects both activities to be finishing.
 */
package xyz.talvenor.magiccamera.ui

import android.os.Looper
import android.view.View
import mymkmp.lib.MKMP
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.ui.main.MainActivity
import xyz.talvenor.magiccamera.ui.settings.SettingsActivity

/** The screens post and subscribe on one bus: logging out in settings finishes the main screen. */
@RunWith(RobolectricTestRunner::class)
class EventBusMeetingTest {
    @Test
    fun loggingOutInSettingsFinishesTheMainScreen() {
        // Log in first so that both screens start in the logged-in state; the idle call then runs
        // the login work that was posted to the main looper.
        MKMP.getInstance().api().loginByPassword("13800138000", "secret") { _, _, _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val settingsScreen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val main = mainScreen.get()
        val settings = settingsScreen.get()

        settings.findViewById<View>(R.id.tvLogout).performClick()
        // The logout tap only opens a confirmation dialog, so nothing finishes until its positive
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        // Drains the main looper so that the posted logout result reaches both screens before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.isFinishing)
        assertTrue(settings.isFinishing)
        settingsScreen.destroy()
        mainScreen.destroy()
    }
}
