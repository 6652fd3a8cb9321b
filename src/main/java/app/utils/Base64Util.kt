package app.utils

import android.util.Base64

/**
 * Base64 for the photo API: the image is sent as one unwrapped line and comes back the same way.
 */
object Base64Util {
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    fun decode(text: String?): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
