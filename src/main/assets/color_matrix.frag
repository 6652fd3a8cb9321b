// colorMatrix transforms each colour (as a row vector: color * colorMatrix); intensity mixes
// the result with the original (0 original, 1 full effect).
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform mat4 colorMatrix;
uniform float intensity;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec4 transformed = color * colorMatrix;
    gl_FragColor = clamp(mix(color, transformed, intensity), 0.0, 1.0);
}
