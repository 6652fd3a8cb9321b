/*
 * Wraps a File as a Glide resource that returns it unchanged.
 */
package image.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileLoadData extends SimpleResource<File> {

    public FileLoadData(File file) {
        super(file);
    }
}
