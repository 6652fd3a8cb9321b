package com.github.imageeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Stand-in for the image-editor library's StickerView (not served by any registry): the stickers
 * drawn over the picture; one finger drags a sticker, two fingers scale and turn it. Only the
 * members that the app calls.
 */
public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private int nextId = 0;
    private StickerItem current;
    private float lastX, lastY, lastSpan, lastAngle;
    private boolean skipMove;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the bitmap as a sticker, fitted into the middle three quarters of the view. */
    public void addSticker(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth() * 0.75f / bitmap.getWidth(), getHeight() * 0.75f / bitmap.getHeight());
            item.matrix.setScale(scale, scale);
            item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        }
        bank.put(++nextId, item);
        invalidate();
    }

    /** Removes all stickers. */
    public void clearStickers() {
        bank.clear();
        current = null;
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) canvas.drawBitmap(item.bitmap, item.matrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            current = null;
            for (StickerItem item : bank.values())
                if (item.viewRect().contains(event.getX(), event.getY())) current = item;
        }
        if (current == null) return false;
        float x = event.getX(), y = event.getY();
        float span = 0, angle = 0;
        if (event.getPointerCount() > 1) {
            x = (event.getX(0) + event.getX(1)) / 2;
            y = (event.getY(0) + event.getY(1)) / 2;
            float dx = event.getX(1) - event.getX(0), dy = event.getY(1) - event.getY(0);
            span = (float) Math.hypot(dx, dy);
            angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        }
        if (action == MotionEvent.ACTION_MOVE && !skipMove) {
            current.matrix.postTranslate(x - lastX, y - lastY);
            if (span > 0 && lastSpan > 0) {
                current.matrix.postScale(span / lastSpan, span / lastSpan, x, y);
                current.matrix.postRotate(angle - lastAngle, x, y);
            }
            invalidate();
        }
        // after a finger lifts, the next move starts afresh from the fingers left
        skipMove = action == MotionEvent.ACTION_POINTER_UP;
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        return true;
    }
}
