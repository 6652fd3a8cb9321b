/*
 * Sends one saturation value to saturation.frag on each draw. It starts at 2.0, and setSaturation
 * stores a new value for the next draw.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class SaturationFilter extends BaseImageFilter {

    /**
     * Read only in onDraw, so changes between frames take effect at the next one.
     */
    public float saturation = 2.0f;
    public int saturationLocation;

    public SaturationFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources), GlUtil.loadShaderSource("saturation.frag", resources));
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1f(saturationLocation, saturation);
    }

    @Override
    public void onInit() {
        super.onInit();
        saturationLocation = GLES20.glGetUniformLocation(getProgram(), "saturation");
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void resetParams() {
        setSaturation(saturation);
    }
}
