// The CGA palette: the picture in big pixels, each the nearest of black, cyan, magenta and white.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

void main() {
    vec2 cell = vec2(1.0 / 200.0, 1.0 / 320.0);
    vec2 samplePos = textureCoordinate - mod(textureCoordinate, cell);
    vec3 color = texture2D(inputImageTexture, samplePos).rgb;

    vec3 black = vec3(0.0);
    vec3 cyan = vec3(85.0 / 255.0, 1.0, 1.0);
    vec3 magenta = vec3(1.0, 85.0 / 255.0, 1.0);
    vec3 white = vec3(1.0);

    vec3 best = black;
    float bestDistance = distance(color, black);
    float d = distance(color, cyan);
    if (d < bestDistance) { best = cyan; bestDistance = d; }
    d = distance(color, magenta);
    if (d < bestDistance) { best = magenta; bestDistance = d; }
    d = distance(color, white);
    if (d < bestDistance) { best = white; }
    gl_FragColor = vec4(best, 1.0);
}
