/*
 * Takes a fragment shader name and a list of image resource ids from the caller. onInit loads each
 * resource as a texture and looks up a sampler named inputImageTexture2, inputImageTexture3 and so
 * on, one per texture. onDraw binds texture i to unit GL_TEXTURE1 + i. textureIds and
 * textureLocations stay null until onInit, so onDraw and setTextureId both depend on it having run
 * first.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class MultiTextureFilter extends BaseImageFilter {
    public Resources resources;
    public int[] textureIds;
    public int[] textureResIds;
    public int[] textureLocations;

    public static MultiTextureFilter create(Resources resources, String fragmentShader, int[] textureResIds) {
        return new MultiTextureFilter(resources, fragmentShader, textureResIds);
    }

    public MultiTextureFilter(Resources resources, String fragmentShader, int[] textureResIds) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource(fragmentShader, resources));

        this.resources = resources;
        this.textureResIds = textureResIds;
    }

    @Override
    public void onDraw() {
        // The loop is sized by textureLocations, which matches textureIds because onInit sizes one
        // array from the other.
        for (int i = 0; i < textureLocations.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[i]);
            GLES20.glUniform1i(textureLocations[i], i + 1);
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        textureIds = new int[textureResIds.length];
        for (int i = 0; i < textureResIds.length; i++) {
            textureIds[i] = GlUtil.loadTexture(resources, textureResIds[i]);
        }

        textureLocations = new int[textureIds.length];
        for (int i = 0; i < textureLocations.length; i++) {
            // Sampler names start at 2. For example, three resources map to inputImageTexture2, 3
            // and 4.
            textureLocations[i] = GLES20.glGetUniformLocation(program, "inputImageTexture" + (i + 2));
        }
    }

    public void setTextureId(int textureId, int texIdx) {
        // texIdx is a unit enum, so GL_TEXTURE2 maps to index 1, the second resource. A value
        // outside GL_TEXTURE1 to GL_TEXTURE1 + length - 1 throws ArrayIndexOutOfBoundsException.
        textureIds[texIdx - GLES20.GL_TEXTURE1] = textureId;
    }
}
