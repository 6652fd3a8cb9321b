/*
 * Creates a RelativeLayout in the given context and sets its view id, so it can be found or
 * referenced by that id.
 */
package ui.factory;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Generate a {@link RelativeLayout} with id specified
 */
public final class RelativeLayoutFactory {
    public static RelativeLayout createRelativeLayout(Context context, int relativeLayoutId) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(relativeLayoutId);

        return relativeLayout;
    }
}
