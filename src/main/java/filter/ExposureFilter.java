/*
 * Uploads one exposure value to exposure.frag on each draw. The default is -0.3 until setExposure
 * stores another value.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

// 曝光效果
public class ExposureFilter extends BaseImageFilter {
    public float exposure = -0.3f;
    public int exposureLocation;

    public ExposureFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("exposure.frag", resources));
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1f(exposureLocation, exposure);
    }

    @Override
    public void onInit() {
        super.onInit();
        exposureLocation = GLES20.glGetUniformLocation(program, "exposure");
    }

    /**
     * Only stores the value. Nothing reaches the GPU until the next onDraw.
     */
    public void setExposure(float exposure) {
        this.exposure = exposure;
    }
}
