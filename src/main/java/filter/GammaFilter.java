package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

/**
 * Raises each channel to the power gamma: above 1 darkens the mid tones, below 1 lightens them.
 */
public class GammaFilter extends BaseImageFilter {
    public float gamma = 1.2f;
    public int gammaLocation;

    public GammaFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("gamma.frag", resources));
    }

    @Override
    public void onInit() {
        super.onInit();
        gammaLocation = GLES20.glGetUniformLocation(program, "gamma");
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1f(gammaLocation, gamma);
    }
}
