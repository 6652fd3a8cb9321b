/*
 * On each draw, binds three extra textures to units 1, 2 and 3 and points ifrise.frag's
 * inputImageTexture2, inputImageTexture3 and inputImageTexture4 samplers at them. Unit 0 is not
 * touched here. The three images are loaded through GlUtil.loadTexture in the constructor, and
 * onInit finds the sampler locations afterwards. setTextureId lets a caller swap any one of the
 * textures by its unit. The shader is the same one RiseFilter uses; only the images differ.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;
import xyz.talvenor.magiccamera.AppResources;

public class HudsonFilter extends BaseImageFilter {
    public int texture3Location;
    public int texture4Location;
    public int texture2Location;
    public int backgroundTextureId;
    public int overlayTextureId;
    public int mapTextureId;

    public HudsonFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("ifrise.frag", resources));
        backgroundTextureId = GlUtil.loadTexture(resources, AppResources.MipmapRes.hudson_background);
        overlayTextureId = GlUtil.loadTexture(resources, AppResources.MipmapRes.overlay_map);
        mapTextureId = GlUtil.loadTexture(resources, AppResources.MipmapRes.hudson_map);
    }

    @Override
    public void onDraw() {
        // glUniform1i receives the unit number (1), not the GL_TEXTURE1 enum, because a sampler
        // uniform stores a unit index. Each active-texture call and its uniform value must change
        // together.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTextureId);
        GLES20.glUniform1i(texture2Location, 1);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTextureId);
        GLES20.glUniform1i(texture3Location, 2);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mapTextureId);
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
     * texIdx is a unit enum such as GLES20.GL_TEXTURE2, not an index from 0 to 2. Any other value
     * matches no case and changes nothing.
     */
    public void setTextureId(int textureId, int texIdx) {
        switch (texIdx) {
            case GLES20.GL_TEXTURE1:
                backgroundTextureId = textureId;
                break;
            case GLES20.GL_TEXTURE2:
                overlayTextureId = textureId;
                break;
            case GLES20.GL_TEXTURE3:
                mapTextureId = textureId;
                break;
        }
    }
}
