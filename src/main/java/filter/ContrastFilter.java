/*
 * Uploads a single contrast factor to contrast.frag before each draw. It starts at 3.2 until
 * setContrast stores another value, and resetParams leaves it as it is.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class ContrastFilter extends BaseImageFilter {
    public float contrast = 3.2f;
    public int contrastLocation;

    public ContrastFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("contrast.frag", resources));
    }

    @Override
    public void onDraw() {
        // The value is read only here, so a change made between frames applies from the next draw.
        GLES20.glUniform1f(contrastLocation, contrast);
    }

    @Override
    public void onInit() {
        super.onInit();
        contrastLocation = GLES20.glGetUniformLocation(program, "contrast");
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void resetParams() {

    }
}
