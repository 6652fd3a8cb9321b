package com.github.imageeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Stand-in for the image-editor library's sticker item: a bitmap (a) and its matrix (h), bitmap
 * pixels to view coordinates, under the names the app reads them by.
 */
public class StickerItem {
    public final Bitmap a;
    public final Matrix h = new Matrix();

    public StickerItem(Bitmap bitmap) {
        a = bitmap;
    }

    RectF viewRect() {
        RectF r = new RectF(0, 0, a.getWidth(), a.getHeight());
        h.mapRect(r);
        return r;
    }
}
