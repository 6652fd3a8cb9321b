package common

import java.util.UUID

object FileNameUtil {
    /** A file base name, without extension, that no other call returns. */
    @JvmStatic
    fun uniqueName(): String = UUID.randomUUID().toString().replace("-", "")

    /** Drops a decimal number's trailing zeros and then a trailing dot: "79.20" gives "79.2", "80.00" gives "80". */
    @JvmStatic
    fun subZeroAndDot(s: String): String {
        if (!s.contains('.')) return s
        return s.trimEnd('0').trimEnd('.')
    }
}
