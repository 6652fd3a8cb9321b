// Shifts the colour of the shadows, the mid tones and the highlights separately (each shift is
// red, green, blue in -1..1); preserveLuminosity (1) keeps each pixel's brightness.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform vec3 shadowsShift;
uniform vec3 midtonesShift;
uniform vec3 highlightsShift;
uniform int preserveLuminosity;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    float lum = dot(color.rgb, luminanceWeighting);
    // How much of each range a luminance belongs to: shadows fade out past 1/3, highlights fade
    // in past 2/3, mid tones peak between.
    float shadows = clamp((0.333 - lum) / 0.25 + 0.5, 0.0, 1.0) * 0.7;
    float highlights = clamp((lum - 0.667) / 0.25 + 0.5, 0.0, 1.0) * 0.7;
    float midtones = clamp((lum - 0.333) / 0.25 + 0.5, 0.0, 1.0)
            * clamp((0.667 - lum) / 0.25 + 0.5, 0.0, 1.0) * 0.7;
    vec3 shifted = clamp(color.rgb + shadowsShift * shadows + midtonesShift * midtones
            + highlightsShift * highlights, 0.0, 1.0);
    if (preserveLuminosity != 0) {
        shifted = clamp(shifted + vec3(lum - dot(shifted, luminanceWeighting)), 0.0, 1.0);
    }
    gl_FragColor = vec4(shifted, color.a);
}
