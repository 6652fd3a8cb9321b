// The bottom half, mirrored onto the top (t runs downwards).
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

void main() {
    vec2 uv = textureCoordinate;
    if (uv.y < 0.5) uv.y = 1.0 - uv.y;
    gl_FragColor = texture2D(inputImageTexture, uv);
}
