// The second image (a light) screened over the picture.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;

void main() {
    vec4 base = texture2D(inputImageTexture, textureCoordinate);
    vec4 light = texture2D(inputImageTexture2, textureCoordinate);
    vec3 screened = 1.0 - (1.0 - base.rgb) * (1.0 - light.rgb * light.a);
    gl_FragColor = vec4(screened, base.a);
}
