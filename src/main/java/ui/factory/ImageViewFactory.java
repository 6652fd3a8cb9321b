/*
 * Creates an ImageView in the given context and assigns it the given id, so it can be found by
 * that id.
 */
package ui.factory;

import android.content.Context;
import android.widget.ImageView;

/**
 * Generate a {@link ImageView} with id specified
 */

public final class ImageViewFactory {
    public static ImageView createImageView(Context context, int imageViewId) {
        ImageView imageView = new ImageView(context);
        imageView.setId(imageViewId);
        return imageView;
    }
}
