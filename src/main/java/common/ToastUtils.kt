package common

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import lifecycle.ActivityStackHolder

object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows a short toast; callable from any thread. */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ActivityStackHolder.getInstance().context, text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { show(text) }
        }
    }
}
