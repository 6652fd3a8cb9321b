// Kuwahara: the four squares of side radius + 1 meeting at the pixel; the pixel takes the mean
// colour of the one with the least variance. Loops run to the fixed MAX_RADIUS (GLSL ES 1.00
// needs constant loop bounds) and skip what lies past radius.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform int radius;
const int MAX_RADIUS = 6;
// One step: a texel of a 720 x 960 picture.
const vec2 texel = vec2(1.0 / 720.0, 1.0 / 960.0);

void main() {
    vec3 m0 = vec3(0.0); vec3 m1 = vec3(0.0); vec3 m2 = vec3(0.0); vec3 m3 = vec3(0.0);
    vec3 s0 = vec3(0.0); vec3 s1 = vec3(0.0); vec3 s2 = vec3(0.0); vec3 s3 = vec3(0.0);
    for (int j = -MAX_RADIUS; j <= MAX_RADIUS; ++j) {
        for (int i = -MAX_RADIUS; i <= MAX_RADIUS; ++i) {
            if (i >= -radius && i <= radius && j >= -radius && j <= radius) {
                vec3 c = texture2D(inputImageTexture, textureCoordinate + vec2(float(i), float(j)) * texel).rgb;
                vec3 cc = c * c;
                if (i <= 0 && j <= 0) { m0 += c; s0 += cc; }
                if (i >= 0 && j <= 0) { m1 += c; s1 += cc; }
                if (i >= 0 && j >= 0) { m2 += c; s2 += cc; }
                if (i <= 0 && j >= 0) { m3 += c; s3 += cc; }
            }
        }
    }
    float n = float((radius + 1) * (radius + 1));
    m0 /= n; m1 /= n; m2 /= n; m3 /= n;
    s0 = abs(s0 / n - m0 * m0); s1 = abs(s1 / n - m1 * m1);
    s2 = abs(s2 / n - m2 * m2); s3 = abs(s3 / n - m3 * m3);

    vec3 result = m0;
    float minSigma = s0.r + s0.g + s0.b;
    float sigma = s1.r + s1.g + s1.b;
    if (sigma < minSigma) { minSigma = sigma; result = m1; }
    sigma = s2.r + s2.g + s2.b;
    if (sigma < minSigma) { minSigma = sigma; result = m2; }
    sigma = s3.r + s3.g + s3.b;
    if (sigma < minSigma) { result = m3; }
    gl_FragColor = vec4(result, texture2D(inputImageTexture, textureCoordinate).a);
}
