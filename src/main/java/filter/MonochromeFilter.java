/*
 * Uploads an intensity and an RGB tint to monochrome.frag on each draw. Colour updates are copied
 * into the existing filterColor array rather than replacing it. resetParams restores intensity 1.0
 * and the default tint.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class MonochromeFilter extends BaseImageFilter {

  public int intensityLocation;
  public float intensity = 1.0f;
  public int filterColorLocation;
  /**
   * Holds four floats, but onDraw sends only the first three as a vec3, and the setters never
   * touch the fourth.
   */
  public float[] filterColor = { 0.6f, 0.45f, 0.3f, 1.0f };

  public MonochromeFilter(Resources resources) {
    super(GlUtil.loadShaderSource("vertex.glsl", resources),
        GlUtil.loadShaderSource("monochrome.frag", resources));
  }

  @Override public void onDraw() {
    GLES20.glUniform1f(intensityLocation, intensity);
    setFloatVec3(filterColorLocation, filterColor);
  }

  @Override public void onInit() {
    super.onInit();
    intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
    filterColorLocation = GLES20.glGetUniformLocation(getProgram(), "filterColor");
  }

  public void setIntensity(float intensity) {
    this.intensity = intensity;
  }

  public void setFilterColorArray(float[] colorArray) {
    // Arrays without three components leave the colour unchanged
    if (colorArray == null || colorArray.length < 3) {
      return;
    }
    // A longer array such as {0.6, 0.45, 0.3, 1.0} is accepted; only its first three entries are
    // copied.
    setFilterColor(colorArray[0], colorArray[1], colorArray[2]);
  }

  public void setFilterColor(float r, float g, float b) {
    filterColor[0] = r;
    filterColor[1] = g;
    filterColor[2] = b;
  }

  @Override public void resetParams() {
    setIntensity(1.0f);
    setFilterColorArray(new float[]{0.6f, 0.45f, 0.3f, 1.0f});
  }
}
