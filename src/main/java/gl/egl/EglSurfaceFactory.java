/*
 * Contract for creating and destroying EGL surfaces, with the target native window handed over
 * beforehand through setWindow.
 */
package gl.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public interface EglSurfaceFactory {
    EGLSurface createSurface(EGL10 egl, EGLDisplay display, EGLConfig config);

    void setWindow(Object nativeWindow);

    void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface);
}
