/*
 * Callbacks for EGL lifecycle events: a context being created or destroyed, a surface changing,
 * and a final release; each gets the EGL objects involved except onRelease, which takes none.
 */
package gl.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public interface EglLifecycleListener {

    void onContextCreated(EGL10 egl, EGLContext eglContext, EGLDisplay eglDisplay, EGLConfig eglConfig);

    void onSurfaceChanged(EGL10 egl, EGLContext eglContext, EGLDisplay eglDisplay, EGLSurface
            eglSurface, EGLConfig eglConfig);

    void onContextDestroyed(EGL10 egl, EGLContext eglContext, EGLDisplay eglDisplay, EGLConfig eglConfig);

    void onRelease();
}
