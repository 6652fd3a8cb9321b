/*
 * Thin static wrappers over EGL10 calls for creating, binding, swapping and destroying window
 * surfaces, plus a helper that turns the pending EGL error into a boolean.
 */
package gl.egl;

import androidx.annotation.Nullable;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/*
The utils class for EGL
 */
public class EglUtils {

    public static final String TAG = "EGLUtils";

    public static boolean checkEglError(EGL10 egl) {
        // eglGetError also clears the error, so a second check right after returns false.
        if (egl.eglGetError() != EGL10.EGL_SUCCESS) return true;
        return false;
    }

    /**
     * create the EGL surface
     */
    @Nullable
    public static EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
        EGLSurface eglSurface = null;

        try {
            eglSurface = egl.eglCreateWindowSurface(display, config, nativeWindow, null);
        } catch (IllegalArgumentException e) {
        }

        // On an EGL error the result is null; after a swallowed IllegalArgumentException
        // eglSurface is still null, so null comes back either way.
        if (checkEglError(egl)) return null;

        return eglSurface;
    }

    public static boolean makeCurrent(EGL10 egl, EGLDisplay display, EGLContext eglContext, EGLSurface eglSurface) {
        // The same surface is bound for both drawing and reading.
        return egl.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);
    }

    public static boolean swapBuffers(EGL10 egl, EGLDisplay eglDisplay, EGLSurface eglSurface) {
        return egl.eglSwapBuffers(eglDisplay, eglSurface);
    }

    public static boolean destroySurface(EGL10 egl, EGLDisplay display, EGLSurface eglSurface) {
        return egl.eglDestroySurface(display, eglSurface);
    }
}
