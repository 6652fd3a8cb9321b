/*
 * Creates a LinearLayout with the given id in the given context, leaving orientation and other
 * properties at their defaults.
 */
package ui.factory;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Generate a {@link LinearLayout} with id specified
 */

public final class LinearLayoutFactory {
    public static LinearLayout createLinearLayout(Context context, int linearLayoutId) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(linearLayoutId);

        return linearLayout;
    }
}
