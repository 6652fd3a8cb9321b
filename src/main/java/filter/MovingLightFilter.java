/*
 * Binds one extra texture to unit 1 on every draw and points the "inputImageTexture2" sampler at
 * it. It can be built from shader sources directly, which lets subclasses such as
 * MixtureStackFilter supply their own pair. It can also be built from Resources, using stack.vert
 * with movinglight.frag.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class MovingLightFilter extends BaseImageFilter {
    /**
     * Stays 0 until setTextureId is called. In GL, texture name 0 is the default texture, not one
     * that was loaded.
     */
    public int textureId;
    public int inputImageTexture2Location;


    public MovingLightFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    // The extra argument is not used.
    public MovingLightFilter(String vertexShader, String fragmentShader, int variant) {
        super(vertexShader, fragmentShader);
    }

    public MovingLightFilter(Resources resources) {
        super(GlUtil.loadShaderSource("stack.vert", resources),
                GlUtil.loadShaderSource("movinglight.frag", resources));
    }

    @Override
    public void onDraw() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The 1 is the unit index that matches GL_TEXTURE1 two lines up; the two must change
        // together.
        GLES20.glUniform1i(inputImageTexture2Location, 1);
    }

    @Override
    public void onInit() {
        super.onInit();
        inputImageTexture2Location = GLES20.glGetUniformLocation(program, "inputImageTexture2");
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    @Override
    public void resetParams() {

    }
}
