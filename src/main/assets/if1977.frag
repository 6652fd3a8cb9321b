// 1977: the 1977 curves.
// Maps (MultiTextureFilter binds them in this order): inputImageTexture2 if1977_map.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

// A 256 x 1 curves map: each channel looked up in its own channel of the map.
vec3 curves(sampler2D map, vec3 color) {
    return vec3(texture2D(map, vec2(color.r, 0.5)).r,
            texture2D(map, vec2(color.g, 0.5)).g,
            texture2D(map, vec2(color.b, 0.5)).b);
}

void main() {
    vec2 uv = textureCoordinate;
    vec4 source = texture2D(inputImageTexture, uv);
    vec3 color = source.rgb;
    color = curves(inputImageTexture2, color);
    gl_FragColor = vec4(clamp(color, 0.0, 1.0), source.a);
}
