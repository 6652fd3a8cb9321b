// Nine samples on a 3x3 grid two texels apart; singleStepOffset is one texel (1 / width,
// 1 / height).
attribute vec4 position;
attribute vec4 inputTextureCoordinate;
uniform mat4 textureTransform;
uniform vec2 singleStepOffset;
varying vec2 textureCoordinate;
varying vec2 blurCoordinates[9];

void main() {
    gl_Position = position;
    textureCoordinate = (textureTransform * inputTextureCoordinate).xy;
    for (int i = 0; i < 9; i++) {
        vec2 cell = vec2(float(i - (i / 3) * 3 - 1), float(i / 3 - 1));
        blurCoordinates[i] = textureCoordinate + cell * singleStepOffset * 2.0;
    }
}
