package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

/**
 * Turns every colour's hue by hue degrees around the colour wheel.
 */
public class HueFilter extends BaseImageFilter {
    public float hue = 90.0f;
    public int hueAdjustLocation;

    public HueFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("hue.frag", resources));
    }

    @Override
    public void onInit() {
        super.onInit();
        hueAdjustLocation = GLES20.glGetUniformLocation(program, "hueAdjust");
    }

    @Override
    public void onDraw() {
        // The shader takes radians.
        GLES20.glUniform1f(hueAdjustLocation, (float) Math.toRadians(hue % 360.0f));
    }
}
