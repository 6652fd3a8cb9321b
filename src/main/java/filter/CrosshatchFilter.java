package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

/**
 * Draws the picture as black hatching on white: the darker a pixel, the more line directions.
 * Both values are fractions of the picture's size.
 */
public class CrosshatchFilter extends BaseImageFilter {
    public float crossHatchSpacing = 0.03f;
    public float lineWidth = 0.003f;
    public int crossHatchSpacingLocation;
    public int lineWidthLocation;

    public CrosshatchFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("crosshatch.frag", resources));
    }

    @Override
    public void onInit() {
        super.onInit();
        crossHatchSpacingLocation = GLES20.glGetUniformLocation(program, "crossHatchSpacing");
        lineWidthLocation = GLES20.glGetUniformLocation(program, "lineWidth");
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1f(crossHatchSpacingLocation, crossHatchSpacing);
        GLES20.glUniform1f(lineWidthLocation, lineWidth);
    }
}
