// exposure in stops: each +1 doubles the light, each -1 halves it.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float exposure;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    gl_FragColor = vec4(clamp(color.rgb * pow(2.0, exposure), 0.0, 1.0), color.a);
}
