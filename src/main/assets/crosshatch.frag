// Black hatching on white: lines crossHatchSpacing apart and lineWidth wide (fractions of the
// picture), one more line direction for each darker band of luminance.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float crossHatchSpacing;
uniform float lineWidth;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

float onLine(float position) {
    return step(mod(position, crossHatchSpacing), lineWidth);
}

void main() {
    vec2 uv = textureCoordinate;
    float luminance = dot(texture2D(inputImageTexture, uv).rgb, luminanceWeighting);
    float ink = 0.0;
    if (luminance < 1.0) ink = max(ink, onLine(uv.x + uv.y));
    if (luminance < 0.75) ink = max(ink, onLine(uv.x - uv.y));
    if (luminance < 0.5) ink = max(ink, onLine(uv.x + uv.y - crossHatchSpacing * 0.5));
    if (luminance < 0.3) ink = max(ink, onLine(uv.x - uv.y - crossHatchSpacing * 0.5));
    gl_FragColor = vec4(vec3(1.0 - ink), 1.0);
}
