/*
 * Pairs the shared vertex shader with cga_color_space.frag and adds no uniforms, so the whole
 * effect lives in that fragment shader.
 */
package filter;

import android.content.res.Resources;
import gl.egl.GlUtil;

public class CgaColorSpaceFilter extends BaseImageFilter {
    public CgaColorSpaceFilter(Resources resources) {
        super(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("cga_color_space.frag", resources));
    }
}
