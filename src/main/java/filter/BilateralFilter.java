/*
 * Runs the bilateral.vert/bilateral.frag program and passes it, on each draw, a distance
 * normalization factor and the size of one output pixel. onOutputSizeChanged recomputes the pixel
 * step into the same two-element array. Because the array is written in place, anyone holding a
 * reference to singleStepOffset sees the new values.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class BilateralFilter extends BaseImageFilter {
    public int singleStepOffsetLocation;
    public int distanceNormalizationFactorLocation;

    /**
     * Allocated up front and filled in place, so onDraw sends {0, 0} if no size change has
     * happened yet, not a null array.
     */
    public float[] singleStepOffset = new float[2];
    public float distanceNormalizationFactor = 10.0f;

    public BilateralFilter(Resources resources) {
        super(GlUtil.loadShaderSource("bilateral.vert", resources),
                GlUtil.loadShaderSource("bilateral.frag", resources));
    }

    @Override
    public void onOutputSizeChanged(final int width, final int height) {
        outputWidth = width;
        outputHeight = height;
        setSingleStepOffset(width, height);
    }

    public void setDistanceNormalizationFactor(float newValue) {
        distanceNormalizationFactor = newValue;
    }

    /**
     * Takes floats, so callers are not limited to whole-pixel sizes. For example, 1080x1920 gives
     * about {0.000926, 0.000521}.
     */
    public final void setSingleStepOffset(float width, float height) {
        singleStepOffset[0] = 1.0f / width;
        singleStepOffset[1] = 1.0f / height;
    }

    @Override
    public void onInit() {
        super.onInit();
        distanceNormalizationFactorLocation = GLES20.glGetUniformLocation(program, "distanceNormalizationFactor");
        singleStepOffsetLocation = GLES20.glGetUniformLocation(program, "singleStepOffset");
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1f(distanceNormalizationFactorLocation, distanceNormalizationFactor);
        setFloatVec2(singleStepOffsetLocation, singleStepOffset);
    }

    @Override
    public void resetParams() {
        setDistanceNormalizationFactor(distanceNormalizationFactor);
    }
}
