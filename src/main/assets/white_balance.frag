// temperature: how much of a warm (orange) overlay to mix in, negative for a cool one;
// tint: -1..1, shifts the green-magenta (Q) axis.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float temperature;
uniform float tint;
const mat3 toYiq = mat3(0.299, 0.596, 0.211, 0.587, -0.274, -0.523, 0.114, -0.322, 0.312);
const mat3 toRgb = mat3(1.0, 1.0, 1.0, 0.956, -0.272, -1.106, 0.621, -0.647, 1.703);
const vec3 warmFilter = vec3(0.93, 0.54, 0.0);

void main() {
    vec4 source = texture2D(inputImageTexture, textureCoordinate);
    vec3 yiq = toYiq * source.rgb;
    yiq.z = clamp(yiq.z + tint * 0.05226, -0.5226, 0.5226);
    vec3 rgb = clamp(toRgb * yiq, 0.0, 1.0);
    vec3 dark = 2.0 * rgb * warmFilter;
    vec3 light = 1.0 - 2.0 * (1.0 - rgb) * (1.0 - warmFilter);
    vec3 warmed = mix(dark, light, step(0.5, rgb));
    gl_FragColor = vec4(clamp(mix(rgb, warmed, temperature), 0.0, 1.0), source.a);
}
