/*
 * Runs ifrise.frag with three extra images, loaded in the constructor: a black board, an overlay
 * map and a rise map. On each draw they are bound to texture units 1, 2 and 3, and the
 * inputImageTexture2, inputImageTexture3 and inputImageTexture4 samplers are pointed at them.
 * onInit looks up those sampler locations. setTextureId replaces one image by its unit enum.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;
import xyz.talvenor.magiccamera.AppResources;

public class RiseFilter extends BaseImageFilter {
    public int texture3Location;
    public int texture4Location;
    public int texture2Location;
    public int blackBoardTextureId;
    public int overlayTextureId;
    public int riseMapTextureId;

    public RiseFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("ifrise.frag", resources));
        blackBoardTextureId = GlUtil.loadTexture(resources, AppResources.MipmapRes.black_board1024);
        overlayTextureId = GlUtil.loadTexture(resources, AppResources.MipmapRes.overlay_map);
        riseMapTextureId = GlUtil.loadTexture(resources, AppResources.MipmapRes.rise_map);
    }

    @Override
    public void onDraw() {
        // Each sampler receives the plain unit number (1, 2, 3), not the GL_TEXTURE enum. The
        // active unit, the bound id and the uniform value have to stay in step within each group
        // of three calls.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blackBoardTextureId);
        GLES20.glUniform1i(texture2Location, 1);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTextureId);
        GLES20.glUniform1i(texture3Location, 2);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, riseMapTextureId);
        GLES20.glUniform1i(texture4Location, 3);
    }


    @Override
    public void onInit() {
        super.onInit();
        texture2Location = GLES20.glGetUniformLocation(program, "inputImageTexture2");
        texture3Location = GLES20.glGetUniformLocation(program, "inputImageTexture3");
        texture4Location = GLES20.glGetUniformLocation(program, "inputImageTexture4");
    }

    /**
     * texIdx must be GLES20.GL_TEXTURE1, GL_TEXTURE2 or GL_TEXTURE3, matching the unit each
     * texture is bound to in onDraw. Any other value is ignored without error.
     */
    public void setTextureId(int textureId, int texIdx) {
        switch (texIdx) {
            case GLES20.GL_TEXTURE1:
                blackBoardTextureId = textureId;
                break;
            case GLES20.GL_TEXTURE2:
                overlayTextureId = textureId;
                break;
            case GLES20.GL_TEXTURE3:
                riseMapTextureId = textureId;
                break;
        }
    }
}
