/*
 * Receives a result code and an optional output bitmap from a handler.
 */
package com.brivania.cartoonportrait.handler;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface HandleCallback {
    void onComplete(int code, @Nullable Bitmap bitmap);
}
