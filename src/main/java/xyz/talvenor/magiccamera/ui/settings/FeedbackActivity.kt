/*
 * Screen where the user types feedback and submits it through the MKMP API. FeedbackSubmitCallback
 * gets the reply, dismisses the shared loading dialog and closes this screen on success.
 */
package xyz.talvenor.magiccamera.ui.settings

import android.os.Bundle
import android.view.View
import common.ToastUtils
import app.ui.LoadingDialog
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Feedback
import mymkmp.lib.ui.BaseSimpleBindingActivity
import mymkmp.lib.utils.AppUtils
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.FeedbackActivityBinding

class FeedbackActivity : BaseSimpleBindingActivity<FeedbackActivityBinding>() {

    override fun getLayoutId(): Int =
        R.layout.feedback_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivBack.setOnClickListener { _: View? ->
            finish()
        }

        // One dialog is created per screen and reused for every submission.
        val loadingDialog = LoadingDialog(this)
        loadingDialog.setMessage("反馈提交中...")
        binding.tvSubmit.setOnClickListener { _: View? ->
            // 内容非空
            val content = binding.etContent.text?.toString()
            // The length check runs before the empty check, and null text counts as length 0. For
            // example, 101 characters shows the over-limit toast and sends nothing, while exactly
            // 100 characters is allowed.
            if ((content?.length ?: 0) > 100) {
                ToastUtils.show("字数超过限制")
                return@setOnClickListener
            }
            if (content?.isNotEmpty() == true) {
                loadingDialog.show()

                // 提交用户反馈
                val feedback = Feedback()
                feedback.content = content
                feedback.channel = AppUtils.getChannel()
                // The dialog stays up until FeedbackSubmitCallback dismisses it.
                MKMP.getInstance().api().submitFeedback(feedback, FeedbackSubmitCallback(
                    loadingDialog, this
                ))
            } else {
                ToastUtils.show("反馈内容不能为空")
            }
        }
    }

    override fun useLightMode(): Boolean {
        return true
    }
}
