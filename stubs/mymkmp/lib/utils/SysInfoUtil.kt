// Stands in for the maker's platform library (mymkmp.lib), not to be had here: device facts.
package mymkmp.lib.utils

import android.content.Context
import android.provider.Settings
import java.util.UUID
import mymkmp.lib.MKMP

object SysInfoUtil {
    /** Hands over an id that stays the same for this device: its Android id, else one made once and kept. */
    @JvmStatic
    fun getDevUniqueId(context: Context, callback: (String?) -> Unit) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrBlank()) return callback(androidId)
        val mmkv = MKMP.getInstance().mmkv
        val id = mmkv.decodeString("mkmp_device_id") ?: UUID.randomUUID().toString().also { mmkv.encode("mkmp_device_id", it) }
        callback(id)
    }
}
