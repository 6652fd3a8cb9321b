/*
 * Contract for picking one EGLConfig from those an EGL display offers.
 */
package gl.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public interface EglConfigChooser {

    EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
}
