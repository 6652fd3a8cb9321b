/*
 * Pairs the shared vertex shader with invert.frag and sets no uniforms of its own.
 */
package filter;

import android.content.res.Resources;
import gl.egl.GlUtil;

public class InvertFilter extends BaseImageFilter {
    public InvertFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("invert.frag", resources));
    }
}
