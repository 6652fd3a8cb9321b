/*
 * Wraps one EGL surface, window or offscreen, on a shared eglCore, and routes make-current,
 * presentation time, buffer swaps and release through that core. A surface must be created once
 * and released before another can be created on the same object. Offscreen surfaces remember their
 * size, while window surfaces leave it at -1 and query EGL on demand. saveFrame reads the current
 * surface back into a PNG file.
 */
package gl.egl;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EglSurfaceBase {
    public static final String TAG = "EglSurfaceBase";

    public EglCore eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    /**
     * -1 means the size is not cached, so getWidth and getHeight ask EGL instead.
     */
    public int width = -1;
    public int height = -1;

    public EglSurfaceBase(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    /**
     * 创建窗口surface
     *
     * @param surface 原生窗口对象
     */
    public void createWindowSurface(Object surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
    }

    public void createOffscreenSurface(int width, int height) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createOffscreenSurface(width, height);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        if (width < 0) {
            return eglCore.querySurface(eglSurface, EGL14.EGL_WIDTH);
        } else {
            return width;
        }
    }

    public int getHeight() {
        if (height < 0) {
            return eglCore.querySurface(eglSurface, EGL14.EGL_HEIGHT);
        } else {
            return height;
        }
    }

    public void releaseSurface() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        // Resetting to -1 lets the next surface, possibly a window one, report its own size.
        width = height = -1;
    }

    public void setPresentationTime(long nsecs) {
        eglCore.setPresentationTime(eglSurface, nsecs);
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    public void makeCurrentReadFrom(EglSurfaceBase readSurface) {
        eglCore.makeCurrentWithRead(eglSurface, readSurface.eglSurface);
    }

    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(eglCore.eglDisplay, eglSurface);
    }

    public void saveFrame(File file) throws IOException {
        // glReadPixels reads from the current read surface, so reading while another surface is
        // current would capture the wrong pixels.
        if (!eglCore.isCurrent(eglSurface)) {
            throw new RuntimeException("Expected EGL context/surface is not current");
        }

        String filename = file.toString();

        int width = getWidth();
        int height = getHeight();
        // Four bytes per RGBA pixel; a 640 by 480 surface needs 1,228,800 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        GlUtil.checkGlError("glReadPixels");
        buf.rewind();

        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(filename));
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(buf);
            // PNG is lossless, so the quality of 90 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, bos);
            bmp.recycle();
        } finally {
            if (bos != null) bos.close();
        }
    }
}
