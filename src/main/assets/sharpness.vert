// imageWidthFactor and imageHeightFactor are one texel (1 / width, 1 / height); sharpness 0
// leaves the picture, higher values sharpen more.
attribute vec4 position;
attribute vec4 inputTextureCoordinate;
uniform mat4 textureTransform;
uniform float imageWidthFactor;
uniform float imageHeightFactor;
uniform float sharpness;
varying vec2 textureCoordinate;
varying vec2 leftTextureCoordinate;
varying vec2 rightTextureCoordinate;
varying vec2 topTextureCoordinate;
varying vec2 bottomTextureCoordinate;
varying float centerMultiplier;
varying float edgeMultiplier;

void main() {
    gl_Position = position;
    vec2 widthStep = vec2(imageWidthFactor, 0.0);
    vec2 heightStep = vec2(0.0, imageHeightFactor);
    textureCoordinate = (textureTransform * inputTextureCoordinate).xy;
    leftTextureCoordinate = textureCoordinate - widthStep;
    rightTextureCoordinate = textureCoordinate + widthStep;
    topTextureCoordinate = textureCoordinate - heightStep;
    bottomTextureCoordinate = textureCoordinate + heightStep;
    centerMultiplier = 1.0 + 4.0 * sharpness;
    edgeMultiplier = sharpness;
}
