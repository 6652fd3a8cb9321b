package ui.throttle;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

/**
 * A implement of {@link AdapterView.OnItemClickListener}
 * which forbid continuous click on an item of a {@link AdapterView}
 */
public class ItemClickThrottle extends ClickThrottle implements AdapterView.OnItemClickListener {
    public ItemClickDelegate listener;

    /**
     * Create an instance, with click interval specified in milli seconds
     *
     * @param intervalMillis the click interval, in milli seconds
     * @param listener       actual listener to handle the real item click event
     */
    public ItemClickThrottle(int intervalMillis, @NonNull ItemClickDelegate listener) {
        super(intervalMillis);
        this.listener = listener;
    }

    /**
     * Uses the 1000 ms default interval.
     */
    public ItemClickThrottle(@NonNull ItemClickDelegate listener) {
        super(1000);
        this.listener = listener;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                            final long id) {
        // Keyed by the clicked item view's id, not by position, so items whose views share an id
        // are throttled together.
        throttle(view, new ThrottleCallback() {
            @Override
            public void onAllowed() {
                // Only allowed clicks reach the delegate; blocked ones are dropped without telling
                // it.
                listener.onItemClick(parent, view, position, id);
            }

            @Override
            public void onBlocked() {
                listener.getClass();
            }
        });
    }
}
