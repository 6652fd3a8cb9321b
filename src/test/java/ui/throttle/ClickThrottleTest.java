/*
 * Checks that ViewClickThrottle passes the first click to its listener and drops a second click on
 * the same view inside the interval.
 */
package ui.throttle;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickThrottleTest {
    @Test
    public void letsTheFirstClickThroughAndBlocksASecondWithinTheInterval() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(1);
        // A one-element array lets the lambda change the count.
        int[] clicks = {0};
        // A 60-second interval makes sure the two back-to-back clicks fall inside it.
        ViewClickThrottle throttle = new ViewClickThrottle(60_000, v -> clicks[0]++);
        throttle.onClick(view);
        throttle.onClick(view);
        assertEquals(1, clicks[0]);
    }
}
