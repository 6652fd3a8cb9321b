package common

import java.io.Closeable
import java.io.IOException

object StreamUtil {
    /** Closes quietly; null is allowed. */
    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
