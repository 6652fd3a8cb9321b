// An unsharp kernel: the centre weighted up, its four neighbours subtracted.
precision mediump float;
varying vec2 textureCoordinate;
varying vec2 leftTextureCoordinate;
varying vec2 rightTextureCoordinate;
varying vec2 topTextureCoordinate;
varying vec2 bottomTextureCoordinate;
varying float centerMultiplier;
varying float edgeMultiplier;
uniform sampler2D inputImageTexture;

void main() {
    vec4 center = texture2D(inputImageTexture, textureCoordinate);
    vec3 neighbours = texture2D(inputImageTexture, leftTextureCoordinate).rgb
            + texture2D(inputImageTexture, rightTextureCoordinate).rgb
            + texture2D(inputImageTexture, topTextureCoordinate).rgb
            + texture2D(inputImageTexture, bottomTextureCoordinate).rgb;
    gl_FragColor = vec4(clamp(center.rgb * centerMultiplier - neighbours * edgeMultiplier, 0.0, 1.0), center.a);
}
