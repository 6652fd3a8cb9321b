// Skin smoothing. The green channel (the one that carries most skin detail) is blurred on two
// rings of eight samples, singleStepOffset and ScreenVec texels apart, and its high pass
// (the detail) is lifted out of the picture where it is bright, as skin is.
// params: x smoothing strength, y tone (gamma of the smoothed picture), z lighten, w soft light.
// bright is added afterwards; filterType 0 also evens the tone (screen, lighten, soft light),
// any other value only smooths. ispng 1 keeps the picture's alpha, 0 makes it opaque.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform vec2 singleStepOffset;
uniform vec4 params;
uniform vec2 ScreenVec;
uniform int ispng;
uniform float bright;
uniform int filterType;
const vec3 luminanceWeighting = vec3(0.299, 0.587, 0.114);

float hardLight(float value) {
    return value <= 0.5 ? value * value * 2.0 : 1.0 - (1.0 - value) * (1.0 - value) * 2.0;
}

void main() {
    vec4 source = texture2D(inputImageTexture, textureCoordinate);
    float blurred = source.g;
    for (int i = 0; i < 8; i++) {
        float angle = float(i) * 0.7853982;
        vec2 direction = vec2(cos(angle), sin(angle));
        blurred += texture2D(inputImageTexture, textureCoordinate + direction * singleStepOffset * 5.0).g;
        blurred += texture2D(inputImageTexture, textureCoordinate + direction * ScreenVec * 10.0).g;
    }
    blurred /= 17.0;

    float highPass = source.g - blurred + 0.5;
    highPass = hardLight(hardLight(hardLight(highPass)));

    float luminance = dot(source.rgb, luminanceWeighting);
    float alpha = pow(luminance, params.x);
    vec3 smoothColor = source.rgb + (source.rgb - vec3(highPass)) * alpha * 0.1;
    smoothColor = clamp(pow(smoothColor, vec3(params.y)), 0.0, 1.0);

    vec3 color = smoothColor;
    if (filterType == 0) {
        vec3 screen = 1.0 - (1.0 - smoothColor) * (1.0 - source.rgb);
        vec3 lighten = max(smoothColor, source.rgb);
        vec3 softLight = 2.0 * source.rgb * smoothColor + source.rgb * source.rgb
                - 2.0 * source.rgb * source.rgb * smoothColor;
        color = mix(source.rgb, screen, alpha);
        color = mix(color, lighten, params.z);
        color = mix(color, softLight, params.w);
    }
    color = clamp(color + vec3(bright), 0.0, 1.0);
    gl_FragColor = vec4(color, ispng == 1 ? source.a : 1.0);
}
