// Replaces com.tencent.mmkv.MMKV (Tencent's key-value store): the served AAR's native library
// cannot load on the JVM. A small working replacement backed by Android's SharedPreferences, with
// the members the app calls and per-key expiry (enableAutoKeyExpire): an expired key reads as
// absent.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Unlike MMKV, which keeps each mmapID in memory-mapped files under its root directory, each
 * mmapID here is one private SharedPreferences file, and a key's expiry is stored beside it as a
 * second entry under a prefixed key.
 */
class MMKV private constructor(private val prefs: SharedPreferences) {

    /** Seconds a key lives when written without its own expiry; 0: forever. */
    private var defaultExpire = ExpireNever

    fun enableAutoKeyExpire(expireDurationInSecond: Int): Boolean {
        defaultExpire = expireDurationInSecond
        return true
    }

    fun encode(key: String, value: Boolean): Boolean = put(key, defaultExpire) { putBoolean(key, value) }
    fun encode(key: String, value: Boolean, expireDurationInSecond: Int): Boolean = put(key, expireDurationInSecond) { putBoolean(key, value) }
    fun encode(key: String, value: Int): Boolean = put(key, defaultExpire) { putInt(key, value) }
    fun encode(key: String, value: Int, expireDurationInSecond: Int): Boolean = put(key, expireDurationInSecond) { putInt(key, value) }
    fun encode(key: String, value: Long): Boolean = put(key, defaultExpire) { putLong(key, value) }
    fun encode(key: String, value: Long, expireDurationInSecond: Int): Boolean = put(key, expireDurationInSecond) { putLong(key, value) }
    fun encode(key: String, value: String?): Boolean = put(key, defaultExpire) { putString(key, value) }
    fun encode(key: String, value: String?, expireDurationInSecond: Int): Boolean = put(key, expireDurationInSecond) { putString(key, value) }

    fun decodeBool(key: String): Boolean = decodeBool(key, false)
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = if (live(key)) prefs.getBoolean(key, defaultValue) else defaultValue
    fun decodeInt(key: String): Int = decodeInt(key, 0)
    fun decodeInt(key: String, defaultValue: Int): Int = if (live(key)) prefs.getInt(key, defaultValue) else defaultValue
    fun decodeLong(key: String): Long = decodeLong(key, 0L)
    fun decodeLong(key: String, defaultValue: Long): Long = if (live(key)) prefs.getLong(key, defaultValue) else defaultValue
    fun decodeString(key: String): String? = decodeString(key, null)
    fun decodeString(key: String, defaultValue: String?): String? = if (live(key)) prefs.getString(key, defaultValue) else defaultValue

    fun containsKey(key: String): Boolean = live(key) && prefs.contains(key)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).remove(EXPIRE_PREFIX + key).commit()
    }

    private fun put(key: String, expireSeconds: Int, write: SharedPreferences.Editor.() -> Unit): Boolean {
        val editor = prefs.edit()
        editor.write()
        if (expireSeconds > 0) {
            editor.putLong(EXPIRE_PREFIX + key, System.currentTimeMillis() + expireSeconds * 1000L)
        } else {
            editor.remove(EXPIRE_PREFIX + key)
        }
        return editor.commit()
    }

    /** False, and the key dropped, once its expiry has passed. */
    private fun live(key: String): Boolean {
        val expiresAt = prefs.getLong(EXPIRE_PREFIX + key, 0L)
        if (expiresAt != 0L && expiresAt <= System.currentTimeMillis()) {
            removeValueForKey(key)
            return false
        }
        return true
    }

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2
        const val ExpireNever = 0
        private const val EXPIRE_PREFIX = "\u0000expire:"
        private const val DEFAULT_ID = "mmkv.default"

        private var context: Context? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            instances.clear()
            // Returns MMKV's usual root path, but this stub creates and keeps nothing there.
            return this.context!!.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID(DEFAULT_ID, SINGLE_PROCESS_MODE)

        /**
         * This stub ignores mode and cryptKey and stores values unencrypted, unlike MMKV, which
         * encrypts with a non-null cryptKey.
         */
        @JvmStatic
        fun defaultMMKV(mode: Int, cryptKey: String?): MMKV = mmkvWithID(DEFAULT_ID, mode)

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = mmkvWithID(mmapID, SINGLE_PROCESS_MODE)

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String, mode: Int): MMKV {
            val ctx = checkNotNull(context) { "You should Call MMKV.initialize() first." }
            return instances.getOrPut(mmapID) { MMKV(ctx.getSharedPreferences(mmapID, Context.MODE_PRIVATE)) }
        }
    }
}
