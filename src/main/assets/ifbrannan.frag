// Brannan: process curves, a blown-out layer, contrast curves, a luma curve, then a screen layer.
// Maps (MultiTextureFilter binds them in this order): inputImageTexture2 brannan_process, inputImageTexture3 brannan_blowout, inputImageTexture4 brannan_contrast, inputImageTexture5 brannan_luma, inputImageTexture6 brannan_screen.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform sampler2D inputImageTexture3;
uniform sampler2D inputImageTexture4;
uniform sampler2D inputImageTexture5;
uniform sampler2D inputImageTexture6;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

// A 256 x 1 curves map: each channel looked up in its own channel of the map.
vec3 curves(sampler2D map, vec3 color) {
    return vec3(texture2D(map, vec2(color.r, 0.5)).r,
            texture2D(map, vec2(color.g, 0.5)).g,
            texture2D(map, vec2(color.b, 0.5)).b);
}

vec3 overlay(vec3 base, vec3 blend) {
    return mix(2.0 * base * blend, 1.0 - 2.0 * (1.0 - base) * (1.0 - blend), step(0.5, base));
}

vec3 screen(vec3 base, vec3 blend) {
    return 1.0 - (1.0 - base) * (1.0 - blend);
}

void main() {
    vec2 uv = textureCoordinate;
    vec4 source = texture2D(inputImageTexture, uv);
    vec3 color = source.rgb;
    color = curves(inputImageTexture2, color);
    color = mix(color, overlay(color, texture2D(inputImageTexture3, uv).rgb), 0.5);
    color = curves(inputImageTexture4, color);
    float luminance = dot(color, luminanceWeighting);
    float mappedLuminance = texture2D(inputImageTexture5, vec2(luminance, 0.5)).r;
    color = clamp(color + vec3(mappedLuminance - luminance), 0.0, 1.0);
    color = mix(color, screen(color, texture2D(inputImageTexture6, uv).rgb), 0.3);
    gl_FragColor = vec4(clamp(color, 0.0, 1.0), source.a);
}
