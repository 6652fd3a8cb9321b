// An edge-keeping blur: each sample's Gaussian weight shrinks with its colour distance from the
// centre, times distanceNormalizationFactor (higher keeps more edges).
precision mediump float;
varying vec2 textureCoordinate;
varying vec2 blurCoordinates[9];
uniform sampler2D inputImageTexture;
uniform float distanceNormalizationFactor;

void main() {
    vec4 center = texture2D(inputImageTexture, blurCoordinates[4]);
    vec3 sum = vec3(0.0);
    float weightSum = 0.0;
    for (int i = 0; i < 9; i++) {
        vec3 sampleColor = texture2D(inputImageTexture, blurCoordinates[i]).rgb;
        float gaussian = (i == 4) ? 0.25 : ((i == 1 || i == 3 || i == 5 || i == 7) ? 0.125 : 0.0625);
        float weight = gaussian * (1.0 - min(distance(center.rgb, sampleColor) * distanceNormalizationFactor, 1.0));
        sum += sampleColor * weight;
        weightSum += weight;
    }
    gl_FragColor = vec4(sum / weightSum, texture2D(inputImageTexture, textureCoordinate).a);
}
