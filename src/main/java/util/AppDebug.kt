package util

import android.content.Context
import android.content.pm.ApplicationInfo

object AppDebug {
    /** Whether the app is a debuggable build. */
    @JvmStatic
    fun isDebug(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
