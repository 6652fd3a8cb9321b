/*
 * Base for the native image handlers. It copies bundled asset files into local storage and turns a
 * bitmap into its raw pixel bytes. It also holds a main-thread handler, a thread pool and a
 * loading flag for subclasses to use. A subclass's model loading calls copyModelToLocal once per
 * model file, and that call clears loading when a copy fails.
 */
package com.brivania.cartoonportrait.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbstractImageHandler {


    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final ExecutorService executor = Executors.newCachedThreadPool();
    protected boolean loading = false;

    /**
     * Streams the asset to localPath in 1 KB chunks; on any IOException the partly written file is
     * deleted and false is returned, so the next call copies it again.
     */
    public static boolean copyAssetResToLocal(@NonNull Context context, @NonNull String assetName, @NonNull String localPath) {
        File destFile = new File(localPath);
        try (InputStream is = context.getAssets().open(assetName);
             FileOutputStream os = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            os.flush();
            destFile.setReadable(true);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        destFile.delete();
        return false;
    }

    /**
     * Copies the raw pixels into a buffer sized by getByteCount, so a 100x100 ARGB_8888 bitmap
     * yields 40000 bytes.
     */
    public byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * A file already in the cache directory is reused without checking its contents.
     */
    public String copyModelToLocal(@NonNull Context c, String model) {
        File file = new File(c.getCacheDir(), model);
        String path = file.getAbsolutePath();
        boolean done = true;
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            done = copyAssetResToLocal(c, model, path);
        }
        if (done) {
            return path;
        }
        // loadModels returns at once on a failed copy, so its load ends here.
        loading = false;
        return null;
    }

    public abstract void release();

    public boolean isLoading() {
        return loading;
    }
}
