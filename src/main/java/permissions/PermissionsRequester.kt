package permissions

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions on behalf of an activity. Make it in the activity's onCreate. While
 * the system asks, rationaleDialog tells what the permissions are for; the callback then gets the
 * permissions that were refused (empty when all are granted).
 */
class PermissionsRequester(private val activity: ComponentActivity) {
    val rationaleDialog: AlertDialog = AlertDialog.Builder(activity).setTitle("权限使用说明").create()
    private var callback: ((List<String>) -> Unit)? = null
    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        rationaleDialog.dismiss()
        callback?.invoke(result.filterValues { !it }.keys.toList())
    }

    fun setCallback(callback: (refused: List<String>) -> Unit) {
        this.callback = callback
    }

    fun hasPermissions(permissions: List<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun checkAndRequest(permissions: List<String>) {
        val missing = permissions.filter { !hasPermissions(listOf(it)) }
        if (missing.isEmpty()) {
            callback?.invoke(emptyList())
            return
        }
        rationaleDialog.show()
        launcher.launch(missing.toTypedArray())
    }
}
