package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

/**
 * An oil-painting look: each pixel takes the mean colour of the calmest of the four squares of
 * side radius + 1 that meet at it. kuwahara.frag caps the radius at 6.
 */
public class KuwaharaFilter extends BaseImageFilter {
    public int radius = 3;
    public int radiusLocation;

    public KuwaharaFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("kuwahara.frag", resources));
    }

    @Override
    public void onInit() {
        super.onInit();
        radiusLocation = GLES20.glGetUniformLocation(program, "radius");
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1i(radiusLocation, radius);
    }
}
