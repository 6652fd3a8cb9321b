package filter;

import android.content.res.Resources;
import gl.egl.GlUtil;

/**
 * Adds no uniforms; grayscale.frag keeps each pixel's luminance only.
 */
public class GrayscaleFilter extends BaseImageFilter {
    public GrayscaleFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("grayscale.frag", resources));
    }
}
