/*
 * Decides the app's first screen. On the first run it shows a non-cancelable policy dialog whose
 * two bracketed titles open the agreement and policy pages. Agreeing calls
 * MyApplication.onPolicyAgreed and then goOn, while disagreeing finishes the activity. Later runs
 * go straight to goOn. goOn opens the main screen only when both the auto_login flag and stored
 * login data exist, otherwise the login screen, and in both cases it finishes the splash.
 */
package xyz.talvenor.magiccamera.ui.splash

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import app.utils.ActivityNavigator
import mymkmp.lib.MKMP
import mymkmp.lib.ui.BaseSimpleBindingActivity
import mymkmp.lib.utils.AppUtils
import textspan.NoUnderlineSpan
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.PolicyDialogBinding
import xyz.talvenor.magiccamera.databinding.SplashActivityBinding

/**
 * The launcher: on the first run it asks for the privacy policy (agreeing starts what waits for it,
 * MyApplication.onPolicyAgreed; disagreeing leaves), then goes to the main screen when the last
 * login is kept for auto login, else to the login screen.
 */
class SplashActivity : BaseSimpleBindingActivity<SplashActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.splash_activity

    override fun useLightMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // policyShown decides whether the dialog is needed; when it is already set, nothing waits
        // on a user choice.
        if (MyApplication.getInstance().policyShown) {
            goOn()
        } else {
            showPolicyDialog()
        }
    }

    private fun showPolicyDialog() {
        val dialogBinding = PolicyDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        // Back presses and taps outside cannot close the dialog, so the user has to press one of
        // the two buttons.
        dialog.setCancelable(false)
        // The spans below locate their ranges by searching this text, so the bracketed titles must
        // stay in it exactly as written.
        val text = "欢迎使用！我们非常重视您的个人信息和隐私保护。使用前请您阅读《用户协议》和《隐私政策》，" +
                "点击“同意”即表示您已阅读并同意上述条款。"
        val spannable = SpannableStringBuilder(text)
        // The span runs from the title's index to index plus 6, because 《用户协议》 is six characters
        // including both brackets. That makes the whole bracketed title tappable.
        spannable.setSpan(object : NoUnderlineSpan(0) {
            override fun onClick(widget: View) {
                ActivityNavigator.openWebView(this@SplashActivity, AppUtils.getAgreementUrl(), "用户协议")
            }
        }, text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same six-character range rule applies to 《隐私政策》.
        spannable.setSpan(object : NoUnderlineSpan(0) {
            override fun onClick(widget: View) {
                ActivityNavigator.openWebView(this@SplashActivity, AppUtils.getPolicyUrl(), "隐私政策")
            }
        }, text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogBinding.contentText.text = spannable
        // Clickable spans receive taps only when a LinkMovementMethod is installed; without it,
        // neither title would open its page.
        dialogBinding.contentText.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.negativeButton.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialogBinding.positiveButton.setOnClickListener {
            dialog.dismiss()
            // The app-level work runs before goOn, so it has already started when the next screen
            // opens.
            MyApplication.getInstance().onPolicyAgreed()
            goOn()
        }
        dialog.show()
        // The width is 85% of the screen; on a 1080 px wide display that is (1080 × 0.85).toInt()
        // = 918 px. The height follows the content.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun goOn() {
        // LoginActivity and UsernameLoginActivity set auto_login once a login succeeds; logging out
        // clears the login data.
        if (MKMP.getInstance().mmkv.decodeBool("auto_login") && AppUtils.getLoginRespData() != null) {
            ActivityNavigator.openMain(this)
        } else {
            ActivityNavigator.openLogin(this)
        }
        // Finishing in both branches takes the splash off the back stack, so Back from the next
        // screen does not return here.
        finish()
    }
}
