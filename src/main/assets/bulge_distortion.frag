// Magnifies (scale > 0) or pinches (scale < 0) a circle of radius around center; aspectRatio
// (height / width) keeps the circle round.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float aspectRatio;
uniform vec2 center;
uniform float radius;
uniform float scale;

void main() {
    vec2 corrected = vec2(textureCoordinate.x, (textureCoordinate.y - center.y) * aspectRatio + center.y);
    float dist = distance(center, corrected);
    vec2 coordinate = textureCoordinate;
    if (dist < radius) {
        float percent = 1.0 - ((radius - dist) / radius) * scale;
        coordinate = center + (coordinate - center) * percent * percent;
    }
    gl_FragColor = texture2D(inputImageTexture, coordinate);
}
