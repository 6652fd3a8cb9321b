/*
 * Follows two Robolectric activities through ActivityStackHolder. The test checks the top activity
 * and lookup by class name. It checks that ActivityNavigator does not start a screen that is
 * already open but does start it once that screen is destroyed, and that destroying the top
 * activity changes the top.
 */
package lifecycle

import android.app.Activity
import app.utils.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityStackHolderTest {
    /**
     * The two empty subclasses exist only to give the holder two distinct class names.
     */
    class First : Activity()
    class Second : Activity()

    @Test
    fun theAppRegistersItAndItFollowsTheActivitiesAndFinishesThemByName() {
        // MyApplication.onCreate registers the holder; nothing else does.
        val holder = ActivityStackHolder.getInstance()
        /**
         * create() alone is enough for the holder to record each activity. Second is created last,
         * so it is on top.
         */
        val first = Robolectric.buildActivity(First::class.java).create()
        val second = Robolectric.buildActivity(Second::class.java).create()

        assertSame(second.get(), holder.topActivity)
        assertSame(first.get(), holder.getActivity(First::class.java.name))
        // ActivityNavigator opens no second copy of a screen that is open
        ActivityNavigator.startActivity(second.get(), First::class.java)
        /**
         * A null next intent means the navigator started nothing, because First is still open.
         */
        assertNull(shadowOf(second.get()).nextStartedActivity)

        holder.finishActivity(First::class.java.name)
        assertTrue(first.get().isFinishing)
        /**
         * Only after destroy is the lookup expected to return null; isFinishing alone was checked
         * above.
         */
        first.destroy()
        assertNull(holder.getActivity(First::class.java.name))
        ActivityNavigator.startActivity(second.get(), First::class.java)
        /**
         * With First gone, the same call now starts an intent for First.
         */
        assertEquals(First::class.java.name, shadowOf(second.get()).nextStartedActivity.component!!.className)
        second.destroy()
        assertNotSame(second.get(), holder.topActivity)
    }
}
