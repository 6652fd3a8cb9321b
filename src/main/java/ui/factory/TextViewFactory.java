package ui.factory;

import android.content.Context;
import android.widget.TextView;

/**
 * Generate a {@link TextView} with id specified
 */
public final class TextViewFactory {
    /**
     * Returns a new, unattached TextView whose id is already set.
     */
    public static TextView createTextView(Context context, int textViewId) {
        TextView textView = new TextView(context);
        textView.setId(textViewId);
        return textView;
    }
}
