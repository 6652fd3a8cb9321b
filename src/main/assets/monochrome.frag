// Tints the picture's luminance with filterColor (an overlay blend); intensity mixes it with the
// original.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float intensity;
uniform vec3 filterColor;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 lum = vec3(dot(color.rgb, luminanceWeighting));
    vec3 dark = 2.0 * lum * filterColor;
    vec3 light = 1.0 - 2.0 * (1.0 - lum) * (1.0 - filterColor);
    vec3 tinted = mix(dark, light, step(0.5, lum));
    gl_FragColor = vec4(mix(color.rgb, tinted, intensity), color.a);
}
