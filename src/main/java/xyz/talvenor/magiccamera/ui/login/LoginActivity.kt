/*
 * Login screen for third-party sign-in. onCreate reads a per-platform app key from the app info,
 * creates a login helper only where that key is non-blank, and wires the WeChat button and the
 * login-type dialog, both of which require the agreement checkbox. A started platform login
 * reports to LoginCallbackImpl, which forwards the platform user info to the MKMP api.
 * LoginResponseCallback then either opens the main screen or shows the server message. The
 * auto_login flag in mmkv is cleared before each platform login and set only after a successful
 * server response.
 */
package xyz.talvenor.magiccamera.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.dialog.LoginTypeDialog
import common.ToastUtils
import app.ui.LoadingDialog
import app.utils.ActivityNavigator
import account.UserSession
import com.github.authpay.auth.DouYinLogin
import com.github.authpay.auth.LoginCallback
import com.github.authpay.auth.QQLogin
import com.github.authpay.auth.WXLogin
import mymkmp.lib.MKMP
import mymkmp.lib.entity.DouYinLoginReq
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.entity.OpenPlatformUserInfo
import mymkmp.lib.entity.TencentLoginReq
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.ui.BaseSimpleBindingActivity
import mymkmp.lib.utils.AppUtils
import textspan.NoUnderlineSpan
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.LoginActivityBinding

class LoginActivity : BaseSimpleBindingActivity<LoginActivityBinding>() {
    /**
     * Each helper stays null when its app key is missing or blank; every click path checks for
     * null and shows a toast instead of logging in.
     */
    private var qqLogin: QQLogin? = null
    private var weChatLogin: WXLogin? = null
    private var douYinLogin: DouYinLogin? = null

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun useLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAgreementText()

        var weiXinAppKey: String? = null
        var douYinAppKey: String? = null
        var qqAppKey: String? = null
        // Platforms other than the three matched names are ignored, and a repeated platform keeps
        // its last key. A null app info leaves all three keys null.
        AppUtils.getAppInfo()?.openPlatformApps?.forEach {
            when (it.platform) {
                "WeiXin" -> {
                    weiXinAppKey = it.appKey
                }

                "DouYin" -> {
                    douYinAppKey = it.appKey
                }

                "QQ" -> {
                    qqAppKey = it.appKey
                }
            }
        }

        // One non-cancelable dialog is shared by every platform login: it is shown just before a
        // login starts and dismissed on error, on cancel or when the server responds.
        val loadingDialog = LoadingDialog(this).apply {
            setCancelable(false)
            setMessage("登录中...")
        }
        // Chains the callbacks: platform result, then the server call, then the server response,
        // with both callbacks holding the same dialog.
        val loginCallback = LoginCallbackImpl(loadingDialog, LoginResponseCallback(loadingDialog, this))

        if (!qqAppKey.isNullOrBlank()) {
            // The !! is needed because a captured var cannot be smart-cast; the isNullOrBlank
            // check above already rules out null.
            qqLogin = QQLogin(this, qqAppKey!!)
        }
        if (!weiXinAppKey.isNullOrBlank()) {
            weChatLogin = WXLogin(this, weiXinAppKey!!)
        }
        if (!douYinAppKey.isNullOrBlank()) {
            douYinLogin = DouYinLogin(this, douYinAppKey!!)
        }

        binding.btnWxLogin.setOnClickListener { loginWithWeChat(loadingDialog, loginCallback) }
        // The two availability flags come from the same key checks that decided whether qqLogin
        // and douYinLogin were created.
        val loginDialog = LoginTypeDialog(
            this,
            qqAvailable = !qqAppKey.isNullOrBlank(),
            douYinAvailable = !douYinAppKey.isNullOrBlank(),
            onLoginTypeSelected = { type ->
                when (type) {
                    // Type 0 starts QQ login and 1 starts DouYin login. Type 2 opens username
                    // login without touching auto_login or the loading dialog.
                    0 -> {
                        if (qqLogin == null) {
                            ToastUtils.show("当前登录方式不可用，请更换其他方式")
                        } else {
                            MKMP.getInstance().mmkv.encode("auto_login", false)
                            loadingDialog.show()
                            qqLogin!!.login(this, loginCallback)
                        }
                    }

                    1 -> {
                        if (douYinLogin == null) {
                            ToastUtils.show("当前登录方式不可用，请更换其他方式")
                        } else {
                            MKMP.getInstance().mmkv.encode("auto_login", false)
                            loadingDialog.show()
                            douYinLogin!!.login(this, loginCallback)
                        }
                    }

                    2 -> {
                        ActivityNavigator.startActivity(this, Intent(this, UsernameLoginActivity::class.java))
                    }
                }
            }
        )
        binding.tvSelectLoginType.setOnClickListener { showLoginDialog(loginDialog) }
    }

    /**
     * Forwards activity results so the QQ helper can complete its flow; the other helpers are not
     * given results here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        qqLogin?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each created helper is destroyed; any that were never created are skipped through the null
     * checks.
     */
    override fun onDestroy() {
        super.onDestroy()
        qqLogin?.destroy()
        weChatLogin?.destroy()
        douYinLogin?.destroy()
    }

    private fun setupAgreementText() {
        binding.tvAgreeText.setOnClickListener { toggleAgreement() }

        val agreementText = "我已阅读并同意隐私政策和用户协议"
        val spannableString = SpannableStringBuilder(agreementText)
        // Each span covers exactly its phrase, located by indexOf in the same literal. If a phrase
        // were removed from the text, indexOf would return -1 and setSpan would throw.
        spannableString.setSpan(object : NoUnderlineSpan(0) {
            override fun onClick(widget: View) {
                ActivityNavigator.openWebView(this@LoginActivity, AppUtils.getAgreementUrl(), "用户协议")
            }
        }, agreementText.indexOf("用户协议"), agreementText.indexOf("用户协议") + "用户协议".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(object : NoUnderlineSpan(0) {
            override fun onClick(widget: View) {
                ActivityNavigator.openWebView(this@LoginActivity, AppUtils.getPolicyUrl(), "隐私政策")
            }
        }, agreementText.indexOf("隐私政策"), agreementText.indexOf("隐私政策") + "隐私政策".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.tvAgreeText.text = spannableString
        // The spans' onClick handlers receive taps only once this movement method is set.
        binding.tvAgreeText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun toggleAgreement() {
        binding.chkAgree.isChecked = !binding.chkAgree.isChecked
    }

    private fun loginWithWeChat(loadingDialog: LoadingDialog, loginCallback: LoginCallbackImpl) {
        if (!binding.chkAgree.isChecked) {
            ToastUtils.show("请先勾选同意后再登录")
            return
        }
        if (weChatLogin == null) {
            ToastUtils.show("暂不支持该登录方式，请更换其他方式")
            return
        }
        // Clearing the flag before the attempt means an interrupted or failed login leaves
        // auto_login false; only LoginResponseCallback sets it back to true.
        MKMP.getInstance().mmkv.encode("auto_login", false)
        loadingDialog.show()
        weChatLogin!!.login(this, loginCallback)
    }

    private fun showLoginDialog(loginDialog: LoginTypeDialog) {
        if (!binding.chkAgree.isChecked) {
            ToastUtils.show("请先勾选同意后再登录")
            return
        }
        loginDialog.show()
    }

    private class LoginCallbackImpl(
        private val loadingDialog: LoadingDialog,
        private val responseCallback: LoginResponseCallback
    ) : LoginCallback {
        /**
         * The casts assume the helper passes a TencentLoginReq for qq and weixin and a
         * DouYinLoginReq for douyin. Any other loginType sends nothing to the server.
         */
        override fun onSuccess(loginType: String, info: OpenPlatformUserInfo) {
            when (loginType) {
                "qq" -> MKMP.getInstance().api().loginByQQ(info as TencentLoginReq, responseCallback)
                "weixin" -> {
                    // For WeChat, the openId is also stored as the application's deviceId before
                    // the server call.
                    info as TencentLoginReq
                    MyApplication.getInstance().deviceId = info.openId
                    MKMP.getInstance().api().loginByWeiXin(info, responseCallback)
                }

                "douyin" -> MKMP.getInstance().api().loginByDouYin(info as DouYinLoginReq, responseCallback)
            }
        }

        /**
         * Platform errors and cancels never reach the server: both only dismiss the dialog and
         * show a toast.
         */
        override fun onError(loginType: String, errorCode: Int, errorMessage: String?) {
            loadingDialog.dismiss()
            ToastUtils.show("登录失败")
        }

        override fun onCancel(loginType: String) {
            loadingDialog.dismiss()
            ToastUtils.show("登录取消")
        }
    }

    private class LoginResponseCallback(
        private val loadingDialog: LoadingDialog,
        private val activity: LoginActivity
    ) : RespDataCallback<LoginResp> {
        /**
         * On success the flag is saved, the session is notified, the main screen opens and this
         * activity finishes. On failure the server's msg is shown in a dialog the user must
         * confirm.
         */
        override fun onResponse(success: Boolean, code: Int, msg: String, resp: LoginResp?) {
            if (success) {
                MKMP.getInstance().mmkv.encode("auto_login", true)
                loadingDialog.dismiss()
                UserSession.onLoggedIn()
                ActivityNavigator.openMain(activity)
                activity.finish()
            } else {
                loadingDialog.dismiss()
                AlertDialog.Builder(activity)
                    .setMessage(msg)
                    .setPositiveButton("确定", null)
                    .setCancelable(false)
                    .show()
            }
        }
    }
}
