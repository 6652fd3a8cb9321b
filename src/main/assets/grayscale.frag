precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    gl_FragColor = vec4(vec3(dot(color.rgb, luminanceWeighting)), color.a);
}
