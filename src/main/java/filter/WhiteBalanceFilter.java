package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

/**
 * Corrects the colour temperature (kelvin; 5000 leaves it) and the green-magenta tint (-100 to
 * 100; 0 leaves it).
 */
public class WhiteBalanceFilter extends BaseImageFilter {
    public float temperature = 6000.0f;
    public float tint = 0.0f;
    public int temperatureLocation;
    public int tintLocation;

    public WhiteBalanceFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("white_balance.frag", resources));
    }

    @Override
    public void onInit() {
        super.onInit();
        temperatureLocation = GLES20.glGetUniformLocation(program, "temperature");
        tintLocation = GLES20.glGetUniformLocation(program, "tint");
    }

    @Override
    public void onDraw() {
        // Warmer and cooler than 5000 K scale differently, as the eye's sensitivity does.
        float shift = temperature - 5000.0f;
        GLES20.glUniform1f(temperatureLocation, shift < 0 ? 0.0004f * shift : 0.00006f * shift);
        GLES20.glUniform1f(tintLocation, tint / 100.0f);
    }
}
