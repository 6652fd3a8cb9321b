package com.github.imageeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the image-editor library's CropImageView (not served by any registry): a crop
 * frame over the image, kept inside the crop bounds; drag inside it to move it, drag a corner to
 * resize it. It takes every touch, so the image under it stays put. Only the members that the app calls.
 */
public class CropImageView extends View {
    private final RectF bounds = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSize;
    private int corner = -1; // 0..3: top-left, top-right, bottom-right, bottom-left; 4: move
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSize = 24 * getResources().getDisplayMetrics().density;
        shade.setColor(0x99000000);
        frame.setColor(0xFFFFFFFF);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(touchSize / 12);
    }

    /** The area the frame stays in; ratio (width / height) > 0 fixes the frame's ratio, < 0 leaves it free. */
    public void setCropBounds(RectF rect, float ratio) {
        bounds.set(rect);
        cropRect.set(rect);
        if (ratio > 0) {
            float w = Math.min(rect.width(), rect.height() * ratio), h = w / ratio;
            cropRect.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() + w / 2, rect.centerY() + h / 2);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), cropRect.top, shade);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shade);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shade);
        canvas.drawRect(cropRect, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                        {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
                corner = cropRect.contains(x, y) ? 4 : -1;
                for (int i = 0; i < 4; i++)
                    if (Math.abs(x - corners[i][0]) < touchSize && Math.abs(y - corners[i][1]) < touchSize) corner = i;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                if (corner == 4) {
                    dx = Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, dx));
                    dy = Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, dy));
                    cropRect.offset(dx, dy);
                } else if (corner >= 0) {
                    float min = touchSize * 2;
                    if (corner == 0 || corner == 3) cropRect.left = Math.max(bounds.left, Math.min(cropRect.right - min, x));
                    else cropRect.right = Math.min(bounds.right, Math.max(cropRect.left + min, x));
                    if (corner == 0 || corner == 1) cropRect.top = Math.max(bounds.top, Math.min(cropRect.bottom - min, y));
                    else cropRect.bottom = Math.min(bounds.bottom, Math.max(cropRect.top + min, y));
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
