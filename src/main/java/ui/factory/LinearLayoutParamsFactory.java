package ui.factory;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Set an id on a {@link TextView} and create new {@link LinearLayout.LayoutParams}
 */
public final class LinearLayoutParamsFactory {
    /**
     * Sets the id on textview as a side effect; the returned params are not attached to it.
     */
    public static LinearLayout.LayoutParams createLayoutParams(TextView textview, int id, int width, int height) {
        textview.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }
}
