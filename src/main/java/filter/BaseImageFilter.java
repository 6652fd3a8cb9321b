package filter;

import android.content.res.Resources;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import gl.egl.GlUtil;

import java.nio.FloatBuffer;

/**
 * A GLES2 filter that draws the texture bound on unit 0 (sampler inputImageTexture) through its
 * vertex and fragment shaders. The program is built on the first draw, on the GL thread; then
 * onInit looks up the subclass's uniforms and resetParams sets their starting values. onDraw
 * uploads them before every draw.
 */
public class BaseImageFilter {
    public final String vertexShader;
    public final String fragmentShader;
    public int program;
    public int positionLocation;
    public int textureCoordinateLocation;
    public int inputImageTextureLocation;
    public int textureTransformLocation;
    public boolean initialized;
    public int outputWidth;
    public int outputHeight;

    public float[] transformMatrix;
    public boolean enabled;
    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    public int rotation;
    public boolean flipVertical;
    public int vertexCount;

    public BaseImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /**
     * The plain filter: the picture is drawn unchanged.
     */
    public BaseImageFilter(Resources resources) {
        this(GlUtil.loadShaderSource("vertex.glsl", resources),
                GlUtil.loadShaderSource("normal.frag", resources));
    }

    public int getProgram() {
        return program;
    }

    public void init() {
        program = GlUtil.createProgram(vertexShader, fragmentShader);
        positionLocation = GLES20.glGetAttribLocation(program, "position");
        textureCoordinateLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        inputImageTextureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
        textureTransformLocation = GLES20.glGetUniformLocation(program, "textureTransform");
        initialized = true;
        onInit();
        resetParams();
    }

    public void onInit() {
    }

    public void onDraw() {
    }

    public void onOutputSizeChanged(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void resetParams() {
    }

    public void setSize(int width, int height) {
        onOutputSizeChanged(width, height);
    }

    /**
     * enabled: whether transformMatrix (e.g. a SurfaceTexture's) applies to the texture
     * coordinates; rotation (degrees) and flipVertical turn the picture within the output.
     */
    public void setDrawParams(float[] transformMatrix, boolean enabled, FloatBuffer vertexBuffer,
                              FloatBuffer textureBuffer, int rotation, boolean flipVertical,
                              int vertexCount) {
        this.transformMatrix = transformMatrix;
        this.enabled = enabled;
        this.vertexBuffer = vertexBuffer;
        this.textureBuffer = textureBuffer;
        this.rotation = rotation;
        this.flipVertical = flipVertical;
        this.vertexCount = vertexCount;
    }

    public void draw() {
        if (!initialized) init();
        GLES20.glUseProgram(program);

        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordinateLocation);

        GLES20.glUniformMatrix4fv(textureTransformLocation, 1, false, textureTransform(), 0);
        GLES20.glUniform1i(inputImageTextureLocation, 0);
        onDraw();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
    }

    /**
     * Undoes draw's state: the attribute arrays, and unit 0 active again for the next input.
     */
    public void afterDraw() {
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordinateLocation);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    public void release() {
        if (initialized) GLES20.glDeleteProgram(program);
        initialized = false;
        program = 0;
    }

    /**
     * (enabled ? transformMatrix : identity), then the rotation and the flip about the texture's
     * centre.
     */
    public float[] textureTransform() {
        float[] m = new float[16];
        if (enabled && transformMatrix != null) {
            System.arraycopy(transformMatrix, 0, m, 0, 16);
        } else {
            Matrix.setIdentityM(m, 0);
        }
        Matrix.translateM(m, 0, 0.5f, 0.5f, 0f);
        if (rotation != 0) Matrix.rotateM(m, 0, rotation, 0f, 0f, 1f);
        if (flipVertical) Matrix.scaleM(m, 0, 1f, -1f, 1f);
        Matrix.translateM(m, 0, -0.5f, -0.5f, 0f);
        return m;
    }

    public void setFloatVec2(int location, float[] value) {
        GLES20.glUniform2fv(location, 1, value, 0);
    }

    public void setFloatVec3(int location, float[] value) {
        GLES20.glUniform3fv(location, 1, value, 0);
    }

    public void setFloatVec4(int location, float[] value) {
        GLES20.glUniform4fv(location, 1, value, 0);
    }

    public void setUniformMatrix4f(int location, float[] matrix) {
        GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
    }

    public void setPoint(int location, PointF point) {
        GLES20.glUniform2fv(location, 1, new float[]{point.x, point.y}, 0);
    }
}
