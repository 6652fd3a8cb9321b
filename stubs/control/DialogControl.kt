// Stand-in for the ad SDK's loading-dialog interface: the ad options take one and show it while an
// ad loads (app.ui.DialogWrapper implements it around the app's LoadingDialog).
package control

interface DialogControl {
    fun show()
    fun dismiss()
}
