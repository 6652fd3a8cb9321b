/*
 * Uploads three RGB shift vectors (shadows, midtones, highlights) and a luminosity flag to
 * color_balance.frag on each draw. The setters keep the caller's arrays by reference, not as
 * copies. Editing an array after passing it in therefore changes the next frame as well. Each
 * array is sent as a vec3.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class ColorBalanceFilter extends BaseImageFilter {
    /**
     * All three shift arrays start at zero and keep that value until a setter replaces them.
     */
    public float[] shadowsShift = {0.0f, 0.0f, 0.0f}; // 阴影
    public float[] midtonesShift = {0.0f, 0.0f, 0.0f}; // 中间调
    public float[] highlightsShift = {0.0f, 0.0f, 0.0f}; // 高光
    /**
     * Sent as 1 or 0 through glUniform1i, because GLES20 has no boolean uniform setter.
     */
    public boolean preserveLuminosity = true;

    public int shadowsShiftLocation;
    public int midtonesShiftLocation;
    public int highlightsShiftLocation;
    public int preserveLuminosityLocation;

    public ColorBalanceFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("color_balance.frag", resources));
    }

    public void setShadowsShift(float[] shadowsShift) {
        this.shadowsShift = shadowsShift;
    }

    @Override
    public void onDraw() {
        // The three vectors go out in a fixed order, one location each. A replacement array has to
        // line up with the matching uniform, not just hold three values.
        setFloatVec3(shadowsShiftLocation, shadowsShift);
        setFloatVec3(midtonesShiftLocation, midtonesShift);
        setFloatVec3(highlightsShiftLocation, highlightsShift);

        GLES20.glUniform1i(preserveLuminosityLocation, preserveLuminosity ? 1 : 0);
    }

    @Override
    public void onInit() {
        super.onInit();
        shadowsShiftLocation = GLES20.glGetUniformLocation(program, "shadowsShift");
        midtonesShiftLocation = GLES20.glGetUniformLocation(program, "midtonesShift");
        highlightsShiftLocation = GLES20.glGetUniformLocation(program, "highlightsShift");
        preserveLuminosityLocation = GLES20.glGetUniformLocation(program, "preserveLuminosity");
    }

    public void setMidtonesShift(float[] midtonesShift) {
        this.midtonesShift = midtonesShift;
    }

    public void setHighlightsShift(float[] highlightsShift) {
        this.highlightsShift = highlightsShift;
    }

    public void setPreserveLuminosity(boolean preserve) {
        this.preserveLuminosity = preserve;
    }
}
