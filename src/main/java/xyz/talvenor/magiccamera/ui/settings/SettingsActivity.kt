/*
 * Shows the signed-in user's profile and VIP status and routes each settings row to a web page,
 * another screen, or an account action. Logout and account deletion both clear UserSession, open
 * the login screen, post a finish event on EventBus and finish this activity. Deletion first shows
 * a LoadingDialog, then waits for the server result through DeleteAccountCallback. onCreate fills
 * the profile header once, and onResume refreshes the VIP expiry text each time the screen
 * returns.
 */
package xyz.talvenor.magiccamera.ui.settings

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import app.ui.ConfirmDialog
import app.ui.LoadingDialog
import org.greenrobot.eventbus.EventBus
import common.ToastUtils
import app.utils.ActivityNavigator
import app.utils.AppHelper
import mymkmp.lib.MKMP
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseSimpleBindingActivity
import mymkmp.lib.utils.AppUtils
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.SettingsActivityBinding
import java.text.SimpleDateFormat
import java.util.Locale

class SettingsActivity : BaseSimpleBindingActivity<SettingsActivityBinding>() {

    /**
     * Receives the delete-account result with a reference to the activity and its shared
     * LoadingDialog. On success the session is cleared right away, but navigation waits 1000 ms;
     * on failure only the dialog is dismissed and an error toast shown.
     */
    class DeleteAccountCallback(
        val activity: SettingsActivity,
        val loadingDialog: LoadingDialog
    ) : SimpleRespCallback {
        override fun onResponse(success: Boolean, code: Int, msg: String) {
            if (success) {
                UserSession.clear()
                // postDelayed runs the final steps on the view's UI thread one second later, and
                // the loading dialog stays visible until then.
                activity.binding.tvAccount.postDelayed({
                    onAccountDeleted(loadingDialog, activity)
                }, 1000)
            } else {
                loadingDialog.dismiss()
                ToastUtils.show("账号注销失败")
            }
        }

        private fun onAccountDeleted(
            loadingDialog: LoadingDialog,
            activity: SettingsActivity
        ) {
            loadingDialog.dismiss()
            ToastUtils.show("账号已注销")
            ActivityNavigator.openLogin(activity)
            // The string event is the same one logout posts; any subscriber matching it finishes
            // the main screen, so both strings must stay identical.
            EventBus.getDefault().post("xyz.talvenor.magiccamera.ACTION_ON_FINISH_MAIN_ACTIVITY")
            activity.finish()
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.settings_activity
    }

    override fun useLightMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this

        binding.tvLogout.setOnClickListener { showLogoutDialog(activity, it) }
        binding.ivClose.setOnClickListener { onCloseClick( it) }
        // One LoadingDialog is created per activity instance and passed through the delete dialog
        // into the callback, so the same dialog is shown and later dismissed.
        val loadingDialog = LoadingDialog(this)
        binding.tvAccount.setOnClickListener { showDeleteAccountDialog(activity, loadingDialog, it) }
        binding.tvPolicy.setOnClickListener { openPrivacyPolicy(activity, it) }
        binding.tvAgreement.setOnClickListener { openUserAgreement(activity, it) }
        binding.tvPersonalInfo.setOnClickListener{ openPersonalInfoList(activity, it) }
        binding.tvSdkList.setOnClickListener { openSdkList(activity, it) }
        binding.tvReport.setOnClickListener { openReportPage(activity, it) }
        binding.tvFeedback.setOnClickListener { openFeedbackPage(activity, it) }
        binding.tvPermission.setOnClickListener{ openPrivacySettings(activity, it) }

        // Show the customer service e-mail only when one is configured
        AppUtils.getAppInfo()?.contact?.email?.let { email ->
            if (email.isNotEmpty()) {
                AppUtils.getAppInfo()?.contact?.email?.let { contactEmail ->
                    if (contactEmail.isNotEmpty()) {
                        binding.tvContact.text = contactEmail
                    }
                }
            }
        }
        val userInfo = AppUtils.getLoginRespData()?.userInfo
        val mobileNum = userInfo?.username
            // A username that passes AppUtils.isPhoneNumRight with false is masked by AppHelper;
            // otherwise the nickname is shown, which may be null.
            binding.tvUserName.text = if (AppUtils.isPhoneNumRight(mobileNum, false)) AppHelper.maskPhoneNumber(mobileNum!!) else userInfo?.nickname
        // Both values are force-unwrapped, so opening this screen requires login data that holds
        // user info with an id.
        val userId = userInfo!!.id!!
        val figureUrl = AppUtils.getFigureUrl(userId)
        if (figureUrl!=null && figureUrl.isNotEmpty()) {
            Glide.with(this).load(figureUrl).into(binding.ivHead)
        }

        if (AppUtils.isVip()) {
            // vipExpires is read as epoch milliseconds. A null falls back to 0L, which formats as
            // 1970-01-01 or 1969-12-31 depending on the device time zone. The renew button is
            // shown only when a pay method is available; for non-VIP users its visibility stays as
            // the layout sets it.
            binding.tvVip.text = "VIP到期：" + (SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(userInfo.vipExpires ?: 0L))
            binding.tvRenew.isVisible = AppUtils.hasAvailablePayMethod(this)
        }
        // The listener is attached whether or not the renew button is visible.
        binding.tvRenew.setOnClickListener { openVipCenter(activity, it) }
        // When no ICP number is configured, the label is followed directly by the trailing arrow.
        binding.tvIcp.text="ICP备案号：${AppUtils.getAppInfo()?.icpApp ?:""} >"
        binding.tvIcp.setOnClickListener { openIcpRecord(activity, it) }

    }

    override fun onResume() {
        super.onResume()
        // Refreshing here shows a new expiry date after returning from the VIP center. If the user
        // is no longer VIP, the old text and button state are left unchanged.
        if (AppUtils.isVip()) {
            AppUtils.getLoginRespData()?.userInfo?.let { userInfo ->
                binding.tvVip.text = "VIP到期：" + (SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(userInfo.vipExpires ?: 0L))
                binding.tvRenew.isVisible = AppUtils.isVip() && AppUtils.hasAvailablePayMethod(this)
            }
        }
    }

    private fun showLogoutDialog(activity: SettingsActivity, v: View) {
        val dialog = ConfirmDialog(activity)
        dialog.contentView.text = "确认退出当前账号吗？"
        dialog.setNegativeButton("取消", null)
        dialog.setPositiveButton("确定") { v -> logout(activity, v) }
        dialog.show()
    }

    /**
     * Follows the same order as the end of account deletion, but without a server call or delay.
     */
    private fun logout(activity: SettingsActivity, v: View) {
        UserSession.clear()
        ActivityNavigator.openLogin(activity)
        EventBus.getDefault().post("xyz.talvenor.magiccamera.ACTION_ON_FINISH_MAIN_ACTIVITY")
        activity.finish()
    }

    private fun openFeedbackPage(activity: SettingsActivity, v: View) {
        ActivityNavigator.openFeedback(activity)
    }

    private fun openPrivacySettings(activity: SettingsActivity, v: View) {
        ActivityNavigator.openPrivacySettings(activity)
    }

    private fun showDeleteAccountDialog(activity: SettingsActivity, loadingDialog: LoadingDialog, v: View) {
        val s: String
        // The confirmation text depends on VIP status, warning paid users that their privileges
        // are lost; both variants carry the same note about revoking third-party login
        // authorization by hand.
        if (AppUtils.isVip()) {
            s =
                "您当前是付费服务，注销账号将删除所有数据，包括您已付费服务特权，确定要注销账号吗？\n\n提示：账号注销不会自动取消微信登录授权，需您到微信手动解除。\n微信-设置-隐私-个人信息与权限-授权管理，选择我们的应用，然后解除授权即可。"
        } else {
            s =
                "确认注销账号及你在本应用中的所有数据吗？\n\n提示：账号注销不会自动取消微信登录授权，需您到微信手动解除。\n微信-设置-隐私-个人信息与权限-授权管理，选择我们的应用，然后解除授权即可。"
        }
        val dialog = ConfirmDialog(activity)
        dialog.contentView.text = s
        dialog.setNegativeButton("取消", null)
        dialog.setPositiveButton("注销") { v -> deleteAccount(loadingDialog, activity, v) }
        dialog.show()
    }

    /**
     * The loading dialog is shown before the request, and DeleteAccountCallback dismisses it on
     * both outcomes.
     */
    private fun deleteAccount(loadingDialog: LoadingDialog, activity: SettingsActivity, v: View) {
        loadingDialog.setMessage("账号注销处理中...")
        loadingDialog.show()
        MKMP.getInstance().api().deleteAccount(DeleteAccountCallback(activity, loadingDialog))
    }

    private fun openPrivacyPolicy(activity: SettingsActivity, v: View) {
        ActivityNavigator.openWebView(activity, AppUtils.getPolicyUrl(), "隐私政策")
    }

    private fun openUserAgreement(activity: SettingsActivity, v: View) {
        ActivityNavigator.openWebView(activity, AppUtils.getAgreementUrl(), "用户协议")
    }

    private fun openIcpRecord(activity: SettingsActivity, v: View) {
        ActivityNavigator.openWebView(activity, "https://beian.miit.gov.cn/", "备案查询", true)
    }

    private fun openPersonalInfoList(activity: SettingsActivity, v: View) {
        ActivityNavigator.openWebView(activity, AppUtils.getPersonalInfoCollectionListUrl(), "个人信息收集清单")
    }

    private fun openSdkList(activity: SettingsActivity, v: View) {
        ActivityNavigator.openWebView(activity, AppUtils.getSdkListUrl(), "第三方共享清单")
    }

    private fun openReportPage(activity: SettingsActivity, v: View) {
        ActivityNavigator.startActivity(activity, ReportActivity::class.java)
    }

    private fun openVipCenter(activity: SettingsActivity, v: View) {
        ActivityNavigator.openVip(activity)
    }

    /**
     * The close icon reuses the activity's back handling rather than calling finish directly.
     */
    private fun onCloseClick(v: View) {
        onBackPressed()
    }
}
