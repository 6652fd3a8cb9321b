// Inkwell: black and white through the inkwell curve.
// Maps (MultiTextureFilter binds them in this order): inputImageTexture2 inkwell_map.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

void main() {
    vec2 uv = textureCoordinate;
    vec4 source = texture2D(inputImageTexture, uv);
    vec3 color = source.rgb;
    color = vec3(texture2D(inputImageTexture2, vec2(dot(color, luminanceWeighting), 0.5)).r);
    gl_FragColor = vec4(clamp(color, 0.0, 1.0), source.a);
}
