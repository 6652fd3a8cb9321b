package filter;

import android.content.res.Resources;

/**
 * A colour matrix that maps each pixel to its sepia (brown) tone.
 */
public class SepiaToneFilter extends ColorMatrixFilter {
    public SepiaToneFilter(Resources resources) {
        super(resources);
        // Column-major, applied as colour * matrix: each group of four weighs r, g, b, a into
        // one output channel.
        setColorMatrix(new float[]{
                0.3588f, 0.7044f, 0.1368f, 0.0f,
                0.2990f, 0.5870f, 0.1140f, 0.0f,
                0.2392f, 0.4696f, 0.0912f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
