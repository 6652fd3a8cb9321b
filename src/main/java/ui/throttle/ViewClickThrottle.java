package ui.throttle;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A implement of {@link View.OnClickListener}
 * which forbid continuous click on an view
 */
public class ViewClickThrottle extends ClickThrottle implements View.OnClickListener {
    public ViewClickDelegate listener;

    /**
     * Create an instance, with click interval specified in milli seconds
     *
     * @param intervalMillis the click interval, in milli seconds
     * @param listener       actual listener to handle the real view click event
     */
    public ViewClickThrottle(int intervalMillis, @NonNull ViewClickDelegate listener) {
        super(intervalMillis);
        this.listener = listener;
    }

    /**
     * Uses the 1000 ms default interval.
     */
    public ViewClickThrottle(@NonNull ViewClickDelegate listener) {
        super(1000);
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // Keyed by v's id, so views without a distinct id share one interval.
        throttle(v, new ThrottleCallback() {
            @Override
            public void onAllowed() {
                // Blocked clicks never reach the delegate.
                listener.onClick(v);
            }

            @Override
            public void onBlocked() {
                listener.getClass();
            }
        });
    }
}
