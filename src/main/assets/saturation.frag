// saturation: 0 grey, 1 unchanged, above 1 stronger colours.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float saturation;
const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 grey = vec3(dot(color.rgb, luminanceWeighting));
    gl_FragColor = vec4(clamp(mix(grey, color.rgb, saturation), 0.0, 1.0), color.a);
}
