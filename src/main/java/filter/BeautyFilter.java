/*
 * Sets the uniforms that beauty.frag reads, once per draw: two per-pixel step vectors, a
 * four-float params vector, a png flag, a brightness offset and a filter type. onInit looks up the
 * uniform locations in the linked program. onOutputSizeChanged fills singleStepOffset and
 * screenVec, and both stay null until it runs, so it has to come before the first onDraw.
 */
package filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class BeautyFilter extends BaseImageFilter {
  public float[] singleStepOffset;
  /**
   * Sent as a vec4 to the "params" uniform. The four defaults reach the shader as they are unless
   * a caller replaces or edits this array.
   */
  public float[] params = { 0.3f, 0.63f, 0.3f, 0.1f };
  public float[] screenVec;
  /**
   * Sent with glUniform1i to "ispng". Nothing in this class changes it from 1.
   */
  public int isPng = 1;
  public float brightness = 0.0f;
  public int singleStepOffsetLocation;
  public int paramsLocation;
  public int screenVecLocation;
  public int isPngLocation;
  public int brightnessLocation;
  public int filterType = 0;
  public int filterTypeLocation;

  public BeautyFilter(Resources resources) {
    super(GlUtil.loadShaderSource("vertex.glsl", resources),
        GlUtil.loadShaderSource("beauty.frag", resources));
  }

  @Override public void onDraw() {
    setFloatVec2(singleStepOffsetLocation, singleStepOffset);
    setFloatVec4(paramsLocation, params);
    setFloatVec2(screenVecLocation, screenVec);
    GLES20.glUniform1i(isPngLocation, isPng);
    GLES20.glUniform1f(brightnessLocation, brightness);
    GLES20.glUniform1i(filterTypeLocation, filterType);
  }

  @Override public void onInit() {
    super.onInit();
    singleStepOffsetLocation = GLES20.glGetUniformLocation(program, "singleStepOffset");
    paramsLocation = GLES20.glGetUniformLocation(program, "params");
    screenVecLocation = GLES20.glGetUniformLocation(program, "ScreenVec");
    isPngLocation = GLES20.glGetUniformLocation(program, "ispng");
    brightnessLocation = GLES20.glGetUniformLocation(program, "bright");
    filterTypeLocation = GLES20.glGetUniformLocation(program, "filterType");
  }

  @Override public void onOutputSizeChanged(final int width, final int height) {
    outputWidth = width;
    outputHeight = height;

    // Both vectors hold the size of one pixel in texture coordinates. A 720x1280 output gives
    // {1/720, 1/1280}, about {0.00139, 0.00078}. A zero width or height gives Infinity in float
    // division instead of throwing.
    singleStepOffset = new float[] { 1.0f / width, 1.0f / height };
    screenVec = new float[] { 1.0f / width, 1.0f / height };
  }

  @Override public void resetParams() {

  }
}
