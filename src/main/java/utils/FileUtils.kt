package utils

import java.io.File

object FileUtils {
    /** Copies src to dst, creating dst's folder; an existing dst is kept unless overwrite. */
    @JvmStatic
    @JvmOverloads
    fun copyFile(src: File, dst: File, bufferSize: Int = DEFAULT_BUFFER_SIZE, overwrite: Boolean = true): Boolean {
        if (dst.exists() && !overwrite) return false
        dst.parentFile?.mkdirs()
        src.inputStream().use { input ->
            dst.outputStream().use { output -> input.copyTo(output, bufferSize) }
        }
        return true
    }
}
