/*
 * Adapts a LoadingDialog to the DialogControl interface by forwarding show and dismiss to one
 * dialog created per wrapper.
 */
package app.ui

import android.app.Activity
import control.DialogControl

class DialogWrapper(activity: Activity) : DialogControl {

    private val dialog: LoadingDialog

    init {
        dialog = LoadingDialog(activity)
    }

    override fun show() {
        dialog.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }
}
