package decode;

import com.bumptech.glide.load.Options;

/**
 * The options that a decoder is handed: Glide's {@link Options}, which is final.
 */
public final class DecodeOptions {
    public final Options options = new Options();
}
