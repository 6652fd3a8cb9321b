/*
 * Copies each .frag, .vert or .glsl asset, plus Convolution3x3Filter's two shader strings, into a
 * temp directory. Each copy gets "#version 100" as its first line. All the copies go to a single
 * glslangValidator run, and the test passes only if that run exits with 0. The validator's
 * combined output becomes the failure message.
 */
package filter;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Robolectric compiles no shader, so Debian's glslangValidator checks them: every shader in
 * src/main/assets and Convolution3x3Filter's own pair must compile as GLSL ES 1.00 (OpenGL ES 2.0,
 * which a shader without #version is).
 */
public class ShadersTest {
    @Test
    public void everyShaderCompilesAsGlslEs100() throws Exception {
        Path dir = Files.createTempDirectory("glsl");
        List<String> command = new ArrayList<>(List.of("glslangValidator"));
        for (File shader : new File("src/main/assets").listFiles()) {
            // Only files ending in .frag, .vert or .glsl are checked; other assets are skipped.
            if (!shader.getName().matches(".*\\.(frag|vert|glsl)")) continue;
            // Anything that is not .frag is checked as a vertex shader. For example, "x.glsl" is
            // written as "x.glsl.vert".
            String stage = shader.getName().endsWith(".frag") ? ".frag" : ".vert";
            // Appending the stage suffix makes the last extension tell the validator which stage
            // to compile.
            command.add(write(dir, shader.getName() + stage, Files.readString(shader.toPath())));
        }
        command.add(write(dir, "convolution3x3.vert", Convolution3x3Filter.VERTEX_SHADER));
        command.add(write(dir, "convolution3x3.frag", Convolution3x3Filter.FRAGMENT_SHADER));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The exit code must be 0. The captured stdout and stderr become the message, so the
        // compile errors show up in the failure.
        assertEquals(output, 0, process.waitFor());
    }

    private static String write(Path dir, String name, String source) throws Exception {
        Path file = dir.resolve(name);
        // The #version line is written first, before the source.
        Files.writeString(file, "#version 100\n" + source);
        return file.toString();
    }
}
