// Stand-in for the maker's auth/pay wrapper (com.github.authpay): its failure logger.
package com.github.authpay.auth

import android.util.Log

object LogHelper {
    /** Logs [detail] after [prefix] as an error under [tag]. */
    @JvmStatic
    fun logWithPrefix(prefix: String, detail: String, tag: String) {
        Log.e(tag, prefix + detail)
    }
}
