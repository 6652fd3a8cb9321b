/*
 * Builds EGL window surfaces for whatever native window was last passed to setWindow, and destroys
 * them on request. setWindow has to come before createSurface, since createSurface reads the
 * stored window.
 */
package gl.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import common.AppLog;

public class DefaultWindowSurfaceFactory implements EglSurfaceFactory {

    public static final String TAG = "DefaultWindowSurfaceFac";
    public Object nativeWindow;
    public DefaultWindowSurfaceFactory() {
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public DefaultWindowSurfaceFactory(int ignored) {
    }

    @Override
    public EGLSurface createSurface(EGL10 egl, EGLDisplay display, EGLConfig config) {
        EGLSurface eglSurface = null;
        try {
            eglSurface = EglUtils.createWindowSurface(egl, display, config, nativeWindow);
        } catch (IllegalArgumentException e) {
            AppLog.e(TAG, "eglCreateWindowSurface", e);
        }

        // Null when EglUtils reports failure or the window argument is rejected, so callers must
        // check it.
        return eglSurface;
    }

    @Override
    public void destroySurface(EGL10 egl,
                               EGLDisplay display,
                               EGLSurface surface) {
        AppLog.d("tester","destroySurface");
        egl.eglDestroySurface(display, surface);
    }

    @Override
    public void setWindow(Object nativeWindow) {
        this.nativeWindow = nativeWindow;
    }
}
