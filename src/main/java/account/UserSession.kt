package account

import app.utils.AppHelper
import mymkmp.lib.MKMP
import mymkmp.lib.utils.AppUtils

/** The signed-in user's session on this device. */
object UserSession {
    /** After a login: the app config, which decides whether features are charged, is fetched anew. */
    fun onLoggedIn() {
        AppHelper.fetchAppConfig()
    }

    /** Logout or account deletion: the saved login goes, and the next start does not log in by itself. */
    fun clear() {
        AppUtils.clearLoginRespData()
        MKMP.getInstance().mmkv.encode("auto_login", false)
    }
}
