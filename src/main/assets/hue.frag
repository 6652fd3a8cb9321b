// Turns the hue by hueAdjust radians: the colour's chroma is rotated in the YIQ plane, keeping
// its luminance (Y).
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float hueAdjust;
// Column-major: rgb to YIQ and back.
const mat3 toYiq = mat3(0.299, 0.596, 0.211, 0.587, -0.274, -0.523, 0.114, -0.322, 0.312);
const mat3 toRgb = mat3(1.0, 1.0, 1.0, 0.956, -0.272, -1.106, 0.621, -0.647, 1.703);

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 yiq = toYiq * color.rgb;
    float chroma = length(yiq.yz);
    if (chroma > 0.0) {
        float hue = atan(yiq.z, yiq.y) + hueAdjust;
        yiq.yz = chroma * vec2(cos(hue), sin(hue));
    }
    gl_FragColor = vec4(clamp(toRgb * yiq, 0.0, 1.0), color.a);
}
