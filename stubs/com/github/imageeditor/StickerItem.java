package com.github.imageeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Stand-in for the image-editor library's sticker item: a bitmap and its matrix, bitmap pixels to
 * view coordinates.
 */
public class StickerItem {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    RectF viewRect() {
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(r);
        return r;
    }
}
