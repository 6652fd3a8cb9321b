/*
 * Extends MovingLightFilter but replaces its draw step. Each draw uploads mixturePercent and binds
 * textureId2 to unit 1 for the "inputImageTexture2" sampler. setTextureId is overridden to write
 * textureId2, so this path never writes the parent's textureId field.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class MixtureStackFilter extends MovingLightFilter {
    public int textureId2;
    public int inputImageTexture2Location2;
    public int mixturePercentLocation;
    /**
     * Sent to the "mixturePercent" uniform on every draw. Nothing in this class limits its range.
     */
    public float mixturePercent = 0.5f;

    public MixtureStackFilter(Resources resources) {
        // The trailing 0 selects the three-argument parent constructor, which passes only the two
        // shader sources on.
        super(GlUtil.loadShaderSource("stack.vert", resources),
                GlUtil.loadShaderSource("stack.frag", resources), 0);
    }

    @Override
    public void onDraw() {
        GLES20.glUniform1f(mixturePercentLocation, mixturePercent);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId2);
        GLES20.glUniform1i(inputImageTexture2Location2, 1);
    }

    @Override
    public void onInit() {
        super.onInit();
        inputImageTexture2Location2 = GLES20.glGetUniformLocation(program, "inputImageTexture2");
        mixturePercentLocation = GLES20.glGetUniformLocation(program, "mixturePercent");
    }

    @Override
    public void setTextureId(int textureId) {
        textureId2 = textureId;
    }

    @Override
    public void resetParams() {

    }
}
