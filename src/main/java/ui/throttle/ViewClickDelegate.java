package ui.throttle;

import android.view.View;

/**
 * Handles the clicks that a {@link ViewClickThrottle} lets through.
 */
public interface ViewClickDelegate {
    void onClick(View v);
}
