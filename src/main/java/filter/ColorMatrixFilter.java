/*
 * Sends a 4x4 colour matrix and an intensity to color_matrix.frag on each draw. By default the
 * matrix is the identity and the intensity is 1.0. setColorMatrix keeps the caller's array rather
 * than copying it, so later edits to that array reach the next draw.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class ColorMatrixFilter extends BaseImageFilter {
    public float intensity = 1.0f;
    /**
     * Sixteen floats, uploaded through setUniformMatrix4f. A replacement array should also hold
     * sixteen.
     */
    public float[] colorMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f};

    public int intensityLocation;
    public int colorMatrixLocation;

    public ColorMatrixFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources), GlUtil.loadShaderSource("color_matrix.frag", resources));
    }

    public void setColorMatrix(float[] colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1f(intensityLocation, intensity);
        setUniformMatrix4f(colorMatrixLocation, colorMatrix);
    }

    @Override
    public void onInit() {
        super.onInit();
        colorMatrixLocation = GLES20.glGetUniformLocation(program, "colorMatrix");
        intensityLocation = GLES20.glGetUniformLocation(program, "intensity");
    }
}
