/*
 * Contract for creating an EGL context for a display and config, and for destroying one later with
 * the same display.
 */
package gl.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public interface EglContextFactory {

    // create Context
    EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config);

    //  destroy Context
    void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
}
