/*
 * Creates and destroys EGL contexts whose client version comes from a field set by the
 * constructor, defaulting to 2.
 */
package gl.egl;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class ClientVersionContextFactory implements EglContextFactory {
    public int contextClientVersionKey = EGL14.EGL_CONTEXT_CLIENT_VERSION;
    public int clientVersion;

    public ClientVersionContextFactory() {
        clientVersion = 2;
    }

    public ClientVersionContextFactory(int clientVersion) {
        this.clientVersion = clientVersion;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {

        // The attribute list is key, value, then the EGL_NONE terminator; a version of 0 sends
        // null instead, leaving the version to EGL's default, and no shared context is passed.
        int[] attrib_list = {contextClientVersionKey, clientVersion, EGL10.EGL_NONE};
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                clientVersion != 0 ? attrib_list : null);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
}
