/*
 * Runs the sharpness.vert/sharpness.frag pair with a sharpness amount and the size of one pixel in
 * each direction. It does not cache a step vector; it derives 1/width and 1/height from
 * outputWidth and outputHeight on every draw. Those fields therefore need to be set before the
 * first draw.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class SharpnessFilter extends BaseImageFilter {
    public float sharpness = 4.0f;
    public int sharpnessLocation;
    public int imageWidthFactorLocation;
    public int imageHeightFactorLocation;

    public SharpnessFilter(Resources resources) {
        super(GlUtil.loadShaderSource("sharpness.vert", resources),
                GlUtil.loadShaderSource("sharpness.frag", resources));
    }

    @Override
    public void onDraw() {
        // A 1080-wide output sends 1/1080, about 0.000926. The float literal keeps the division in
        // floating point, and a width of 0 gives Infinity.
        GLES20.glUniform1f(imageWidthFactorLocation, 1.0f / outputWidth);
        GLES20.glUniform1f(imageHeightFactorLocation, 1.0f / outputHeight);
        GLES20.glUniform1f(sharpnessLocation, sharpness);
    }

    @Override
    public void onInit() {
        super.onInit();
        sharpnessLocation = GLES20.glGetUniformLocation(getProgram(), "sharpness");
        imageWidthFactorLocation = GLES20.glGetUniformLocation(getProgram(), "imageWidthFactor");
        imageHeightFactorLocation = GLES20.glGetUniformLocation(getProgram(), "imageHeightFactor");
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

}
