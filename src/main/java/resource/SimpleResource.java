package resource;

import androidx.annotation.NonNull;

/**
 * Glide's SimpleResource: a resource that holds its value and recycles nothing.
 */
public class SimpleResource<T> extends com.bumptech.glide.load.resource.SimpleResource<T> {
    public SimpleResource(@NonNull T data) {
        super(data);
    }
}
