/*
 * Sends one float to the "brightness" uniform of brightness.frag on each draw. setBrightness only
 * stores the value, so it takes effect at the next onDraw.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class BrightnessFilter extends BaseImageFilter {
    /**
     * The 0.5 default applies until setBrightness is called.
     */
    public float brightness = 0.5f;
    public int brightnessLocation;

    public BrightnessFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("brightness.frag", resources));
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    @Override
    public void onInit() {
        super.onInit();
        brightnessLocation = GLES20.glGetUniformLocation(program, "brightness");
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
}
