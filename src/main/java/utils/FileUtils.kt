package utils

import java.io.File
import java.io.IOException

object FileUtils {
    /**
     * Copies src to dst, creating dst's folder; an existing dst is kept unless overwrite. A failed
     * copy leaves no dst and returns false, so the callers see the failure as a missing dst.
     */
    @JvmStatic
    @JvmOverloads
    fun copyFile(src: File, dst: File, bufferSize: Int = DEFAULT_BUFFER_SIZE, overwrite: Boolean = true): Boolean {
        if (dst.exists() && !overwrite) return false
        dst.parentFile?.mkdirs()
        return try {
            src.inputStream().use { input ->
                dst.outputStream().use { output -> input.copyTo(output, bufferSize) }
            }
            true
        } catch (e: IOException) {
            dst.delete()
            false
        }
    }
}
