/*
 * Starts the app's screens from any Context, but never opens a screen whose class
 * ActivityStackHolder already holds. Each open method builds a class or intent for one target,
 * adds extras, and passes it to a startActivity overload, which looks up the target class name and
 * launches only when nothing is found. openLogin and openMain also pick launch flags by whether
 * the caller is an Activity. openSplashAd adds a second guard on SplashActivity.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import lifecycle.ActivityStackHolder
import util.ContextUtils
import mymkmp.lib.entity.ActualGoods
import mymkmp.lib.utils.AppUtils
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.ui.WebViewActivity
import xyz.talvenor.magiccamera.ui.login.LoginActivity
import xyz.talvenor.magiccamera.ui.main.MainActivity
import xyz.talvenor.magiccamera.ui.pay.OpenVipActivity
import xyz.talvenor.magiccamera.ui.pay.PayConsumableActivity
import xyz.talvenor.magiccamera.ui.privacy.PrivacySettingsActivity
import xyz.talvenor.magiccamera.ui.settings.FeedbackActivity
import xyz.talvenor.magiccamera.ui.splash.SplashActivity
import xyz.talvenor.magiccamera.ui.splash.SplashAdActivity

object ActivityNavigator {
    const val EXTRA_IMAGE_INFO = "image_info"
    const val EXTRA_TARGET_CLASS_NAME = "target_class_name"

    /**
     * Clears stored login response data after the launch call, even when the launch is skipped
     * because a LoginActivity is already in the stack.
     */
    fun openLogin(context : Context) {
        val intent = Intent(context, LoginActivity::class.java)
        val isAct = context is Activity
        val targetContext = if (isAct) context else run {
            ContextUtils.findActivity(context)
        }
        // 非 Activity 的 context 以新任务方式启动
        val startContext = if (isAct) targetContext else run {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context
        }
        // An Activity caller starts the screen directly. Any other context goes out with
        // FLAG_ACTIVITY_NEW_TASK, which Android requires when starting from outside an Activity.
        startActivity(startContext!!, intent)
        AppUtils.clearLoginRespData()
    }

    fun openMain(context : Context) {
        val intent = Intent(context, MainActivity::class.java)
        val isAct = context is Activity
        val targetContext = if (isAct) context else run {
            ContextUtils.findActivity(context)
        }
        // 非 Activity 的 context 以新任务方式启动
        val startContext = if (isAct) targetContext else run {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context
        }
        startActivity(startContext!!, intent)
    }

    fun openVip(context : Activity) {
        startActivity(context, OpenVipActivity::class.java)
    }

    fun openPrivacySettings(context : Context) {
        startActivity(context, PrivacySettingsActivity::class.java)
    }

    fun openFeedback(context : Context) {
        startActivity(context, FeedbackActivity::class.java)
    }

    fun openWebView(
        context: Context,
        url: String,
        title: String,
        canOpenInBrowser: Boolean = false
    ) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("can_open_in_browser", canOpenInBrowser)
        startActivity(context, intent)
    }

    fun openSplashAd(
        context: Context,
        showCustomSplashOnly: Boolean = false
    ) {
        // Returns while a SplashActivity is in the stack, so the ad screen is not opened over the
        // splash. The startActivity call below separately skips the launch if a SplashAdActivity
        // already exists.
        val activity = ActivityStackHolder.getInstance().getActivity(SplashActivity::class.java.name)
        if (activity != null) {
            return
        }

        val intent = Intent(context, SplashAdActivity::class.java)
        intent.putExtra("show_custom_splash_only", showCustomSplashOnly)
        startActivity(context, intent)
    }

    fun openConsumablePay(context: Context, goods: ActualGoods) {
        val intent = Intent(context, PayConsumableActivity::class.java)
        // The goods travel as a JSON string from the app-wide Gson instance, so the receiving
        // screen has to parse that string back.
        intent.putExtra("actual_goods", MyApplication.gson.toJson(goods))
        startActivity(context, intent)
    }

    /**
     * Launches cls only when the holder has no activity under its class name. For example, calling
     * openFeedback twice while FeedbackActivity is alive opens it once. No flags are added to the
     * intent.
     */
    fun startActivity(context : Context, cls: Class<*>) {
        val activity = ActivityStackHolder.getInstance().getActivity(cls.name)
        if (activity == null) {
            val intent = Intent(context, cls)
            context.startActivity(intent)
        }
    }

    fun startActivity(context : Context, intent: Intent) {
        // Only intents with an explicit component class are checked and launched. For an intent
        // without one, the let never runs and nothing starts.
        intent.component?.className?.let {
            ActivityStackHolder.getInstance().getActivity(it)?: let {
                context.startActivity(intent)
            }
        }
    }

    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        // Uses the same guard as the intent overload, and the result is delivered to activity
        // under requestCode.
        intent.component?.className?.let {
            ActivityStackHolder.getInstance().getActivity(it)?: let {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
