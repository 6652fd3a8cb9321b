package decode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's ResourceDecoder for a model that is decoded into a resource of its own type.
 */
public interface ResourceDecoder<T> {
    boolean handles(@NonNull T source, @NonNull DecodeOptions options);

    Resource<T> decode(@NonNull T source, int width, int height, @NonNull DecodeOptions options);
}
