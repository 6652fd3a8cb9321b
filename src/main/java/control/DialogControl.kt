package control

/** A loading view that an ad request shows while the ad loads (app.ui.DialogWrapper). */
interface DialogControl {
    fun show()
    fun dismiss()
}
