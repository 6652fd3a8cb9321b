// Sutro: the vignette, a metal texture and two soft light layers, burnt edges, then the sutro curves.
// Maps (MultiTextureFilter binds them in this order): inputImageTexture2 vignette_map, inputImageTexture3 sutro_metal, inputImageTexture4 soft_light, inputImageTexture5 soft_light, inputImageTexture6 sutro_edge_burn, inputImageTexture7 sutro_curves.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform sampler2D inputImageTexture3;
uniform sampler2D inputImageTexture4;
uniform sampler2D inputImageTexture5;
uniform sampler2D inputImageTexture6;
uniform sampler2D inputImageTexture7;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

// A 256 x 1 curves map: each channel looked up in its own channel of the map.
vec3 curves(sampler2D map, vec3 color) {
    return vec3(texture2D(map, vec2(color.r, 0.5)).r,
            texture2D(map, vec2(color.g, 0.5)).g,
            texture2D(map, vec2(color.b, 0.5)).b);
}

vec3 softLight(vec3 base, vec3 blend) {
    return mix(2.0 * base * blend + base * base * (1.0 - 2.0 * blend),
            sqrt(base) * (2.0 * blend - 1.0) + 2.0 * base * (1.0 - blend), step(0.5, blend));
}

void main() {
    vec2 uv = textureCoordinate;
    vec4 source = texture2D(inputImageTexture, uv);
    vec3 color = source.rgb;
    color *= texture2D(inputImageTexture2, uv).rgb;
    color = mix(color, softLight(color, texture2D(inputImageTexture3, uv).rgb), 0.5);
    color = softLight(color, texture2D(inputImageTexture4, uv).rgb);
    color = mix(color, softLight(color, texture2D(inputImageTexture5, uv).rgb), 0.5);
    color *= texture2D(inputImageTexture6, uv).rgb;
    color = curves(inputImageTexture7, color);
    gl_FragColor = vec4(clamp(color, 0.0, 1.0), source.a);
}
