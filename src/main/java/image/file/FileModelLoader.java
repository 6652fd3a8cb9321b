/*
 * Glide decoder that accepts every File and passes it through as a resource, ignoring requested
 * size and options.
 */
package image.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {

    public FileModelLoader() {
    }

    /**
     * The int argument is unused; same as the no-argument constructor.
     */
    public FileModelLoader(int ignored) {
    }

    @Override
    public Resource<File> decode(@NonNull File model, int width, int height,
                                    @NonNull Options options) {
        return new FileLoadData(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        return true;
    }
}
