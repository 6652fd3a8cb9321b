/*
 * Checks that FileModelLoader.decode gives back a resource whose get() returns the very same File
 * object, whatever size is asked for.
 */
package image.file;

import static org.junit.Assert.assertSame;

import java.io.File;

import org.junit.Test;

import com.bumptech.glide.load.Options;

public class FileModelLoaderTest {
    @Test
    public void decodeHandsBackTheFileItIsGiven() {
        File file = new File("photo.jpg");
        assertSame(file, new FileModelLoader().decode(file, 100, 100, new Options()).get());
    }
}
