/*
 * Drives bulge_distortion.frag with a center point, radius, scale and aspect ratio, and uploads
 * all four on every draw. The setters only store values, so a change shows on the next frame.
 * aspectRatio comes from the output size, so the shader receives 0 for it until
 * onOutputSizeChanged has run.
 */
package filter;

import android.content.res.Resources;
import android.graphics.PointF;
import android.opengl.GLES20;
import gl.egl.GlUtil;

public class BulgeDistortionFilter extends BaseImageFilter {
  public float radius = 0.25f;
  public float scale = 0.5f;
  /**
   * Given in texture coordinates, with (0.5, 0.5) as the default. setCenter keeps the caller's
   * PointF object itself, so later edits to that object also reach the shader on the next draw.
   */
  public PointF center = new PointF(0.5f, 0.5f);

  public float aspectRatio;

  public int radiusLocation;
  public int scaleLocation;
  public int centerLocation;
  public int aspectRatioLocation;


  public BulgeDistortionFilter(Resources resources) {
    super(GlUtil.loadShaderSource("vertex.glsl", resources),
        GlUtil.loadShaderSource("bulge_distortion.frag", resources));
  }

  @Override public void onInit() {
    super.onInit();
    scaleLocation = GLES20.glGetUniformLocation(program, "scale");
    radiusLocation = GLES20.glGetUniformLocation(program, "radius");
    centerLocation = GLES20.glGetUniformLocation(program, "center");
    aspectRatioLocation = GLES20.glGetUniformLocation(program, "aspectRatio");
  }

  @Override public void onDraw() {
    setPoint(centerLocation, center);
    GLES20.glUniform1f(scaleLocation, scale);
    GLES20.glUniform1f(radiusLocation, radius);
    GLES20.glUniform1f(aspectRatioLocation, aspectRatio);
  }

  @Override public void onOutputSizeChanged(int width, int height) {
    // Height divided by width: a 1080x1920 portrait frame gives 1.778. The float casts matter,
    // because integer division here would give 1.
    aspectRatio = (float) height / (float) width;
    setAspectRatio(aspectRatio);
    outputWidth = width;
    outputHeight = height;
  }

  private void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  public void setCenter(PointF centerPoint) {
    center = centerPoint;
  }

  public void setRadius(float radius) {
    this.radius = radius;
  }

  public void setScale(float scale) {
    this.scale = scale;
  }

  @Override public void resetParams() {
    setAspectRatio(aspectRatio);
    setRadius(radius);
    setScale(scale);
    setCenter(center);
  }
}
