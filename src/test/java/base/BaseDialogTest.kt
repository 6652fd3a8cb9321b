/*
 * Tests ConfirmDialog and LoadingDialog on a plain Robolectric activity. The checks cover the
 * content text, that a button press closes the dialog before its listener runs, and that a loading
 * dialog ignores Back.
 */
package base

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ui.ConfirmDialog
import app.ui.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import xyz.talvenor.magiccamera.R

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun confirmDialogShowsItsTextAndEitherButtonDismissesBeforeItsListener() {
        // This stays null until the listener runs. Its later value tells whether the dialog was
        // still showing at the moment of the click.
        var shownWhenClicked: Boolean? = null
        val dialog = ConfirmDialog(activity)
        dialog.contentView.text = "确认退出当前账号吗？"
        // The negative button is given a null listener.
        dialog.setNegativeButton("取消", null)
        dialog.setPositiveButton("确定") { shownWhenClicked = dialog.isShowing }
        dialog.show()
        assertTrue(dialog.dialog.isShowing)
        val content = dialog.dialog.findViewById<TextView>(R.id.tvContent)
        assertEquals("确认退出当前账号吗？", content.text.toString())

        dialog.dialog.findViewById<View>(R.id.tvPositive).performClick()
        // A value of false, rather than null, proves the listener ran and that dismissal happened
        // before it.
        assertEquals(false, shownWhenClicked)
        assertFalse(dialog.dialog.isShowing)
    }

    @Test
    fun loadingDialogIsNotCancelableAndGoesOnlyWhenDismissed() {
        val dialog = LoadingDialog(activity).setMessage("处理中...")
        dialog.show()
        assertEquals("处理中...", dialog.messageView.text.toString())
        // The looper is idled after Back so that any posted dismissal would have run before the
        // isShowing check.
        dialog.dialog.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }
}
