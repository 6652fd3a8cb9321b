package filter;

import android.opengl.GLES20;

/**
 * Weighs each pixel's 3x3 neighbourhood by a kernel (row by row, top row first). Its shaders are
 * built in, so it needs no Resources.
 */
public class Convolution3x3Filter extends BaseImageFilter {
    public static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "uniform mat4 textureTransform;\n"
            + "uniform highp float texelWidth;\n"
            + "uniform highp float texelHeight;\n"
            + "varying vec2 textureCoordinate;\n"
            + "varying vec2 leftTextureCoordinate;\n"
            + "varying vec2 rightTextureCoordinate;\n"
            + "varying vec2 topTextureCoordinate;\n"
            + "varying vec2 topLeftTextureCoordinate;\n"
            + "varying vec2 topRightTextureCoordinate;\n"
            + "varying vec2 bottomTextureCoordinate;\n"
            + "varying vec2 bottomLeftTextureCoordinate;\n"
            + "varying vec2 bottomRightTextureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    vec2 c = (textureTransform * inputTextureCoordinate).xy;\n"
            + "    vec2 dx = vec2(texelWidth, 0.0);\n"
            + "    vec2 dy = vec2(0.0, texelHeight);\n"
            + "    textureCoordinate = c;\n"
            + "    leftTextureCoordinate = c - dx;\n"
            + "    rightTextureCoordinate = c + dx;\n"
            + "    topTextureCoordinate = c - dy;\n"
            + "    topLeftTextureCoordinate = c - dx - dy;\n"
            + "    topRightTextureCoordinate = c + dx - dy;\n"
            + "    bottomTextureCoordinate = c + dy;\n"
            + "    bottomLeftTextureCoordinate = c - dx + dy;\n"
            + "    bottomRightTextureCoordinate = c + dx + dy;\n"
            + "}\n";

    public static final String FRAGMENT_SHADER = ""
            + "precision highp float;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform mediump mat3 convolutionMatrix;\n"
            + "varying vec2 textureCoordinate;\n"
            + "varying vec2 leftTextureCoordinate;\n"
            + "varying vec2 rightTextureCoordinate;\n"
            + "varying vec2 topTextureCoordinate;\n"
            + "varying vec2 topLeftTextureCoordinate;\n"
            + "varying vec2 topRightTextureCoordinate;\n"
            + "varying vec2 bottomTextureCoordinate;\n"
            + "varying vec2 bottomLeftTextureCoordinate;\n"
            + "varying vec2 bottomRightTextureCoordinate;\n"
            + "void main() {\n"
            + "    vec4 center = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec3 sum = texture2D(inputImageTexture, topLeftTextureCoordinate).rgb * convolutionMatrix[0][0]\n"
            + "        + texture2D(inputImageTexture, topTextureCoordinate).rgb * convolutionMatrix[0][1]\n"
            + "        + texture2D(inputImageTexture, topRightTextureCoordinate).rgb * convolutionMatrix[0][2]\n"
            + "        + texture2D(inputImageTexture, leftTextureCoordinate).rgb * convolutionMatrix[1][0]\n"
            + "        + center.rgb * convolutionMatrix[1][1]\n"
            + "        + texture2D(inputImageTexture, rightTextureCoordinate).rgb * convolutionMatrix[1][2]\n"
            + "        + texture2D(inputImageTexture, bottomLeftTextureCoordinate).rgb * convolutionMatrix[2][0]\n"
            + "        + texture2D(inputImageTexture, bottomTextureCoordinate).rgb * convolutionMatrix[2][1]\n"
            + "        + texture2D(inputImageTexture, bottomRightTextureCoordinate).rgb * convolutionMatrix[2][2];\n"
            + "    gl_FragColor = vec4(sum, center.a);\n"
            + "}\n";

    /**
     * The identity kernel until setConvolutionKernel; uploaded as is, so convolutionMatrix[r][c]
     * is kernel[3r + c].
     */
    public float[] convolutionKernel = {0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f};
    public int convolutionMatrixLocation;
    public int texelWidthLocation;
    public int texelHeightLocation;

    public Convolution3x3Filter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public void setConvolutionKernel(float[] convolutionKernel) {
        this.convolutionKernel = convolutionKernel;
    }

    @Override
    public void onInit() {
        super.onInit();
        convolutionMatrixLocation = GLES20.glGetUniformLocation(program, "convolutionMatrix");
        texelWidthLocation = GLES20.glGetUniformLocation(program, "texelWidth");
        texelHeightLocation = GLES20.glGetUniformLocation(program, "texelHeight");
    }

    @Override
    public void onDraw() {
        GLES20.glUniformMatrix3fv(convolutionMatrixLocation, 1, false, convolutionKernel, 0);
        GLES20.glUniform1f(texelWidthLocation, outputWidth > 0 ? 1.0f / outputWidth : 0f);
        GLES20.glUniform1f(texelHeightLocation, outputHeight > 0 ? 1.0f / outputHeight : 0f);
    }
}
