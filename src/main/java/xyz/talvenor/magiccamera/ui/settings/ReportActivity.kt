/*
 * Report screen where the user picks an image for a preview and types up to 300 characters. It
 * submits the text and channel through the same MKMP feedback call as FeedbackActivity, and
 * ReportSubmitCallback handles the reply.
 */
package xyz.talvenor.magiccamera.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import common.ToastUtils
import app.ui.LoadingDialog
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Feedback
import mymkmp.lib.ui.BaseSimpleBindingActivity
import mymkmp.lib.utils.AppUtils
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.ReportActivityBinding

class ReportActivity : BaseSimpleBindingActivity<ReportActivityBinding>() {

    override fun getLayoutId(): Int =
        R.layout.report_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate because Activity Result registration must happen
        // before the activity is started. A cancelled pick leaves the preview unchanged.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Glide loads the picked content URI straight into the preview.
                Glide.with(this@ReportActivity).load(result.data?.data).into(binding.iv)
            }
        }
        binding.iv.setOnClickListener { v: View? ->
            val i = Intent(Intent.ACTION_PICK)
            i.type = "image/*"
            launcher.launch(i)
        }

        val loadingDialog = LoadingDialog(this)
        loadingDialog.setMessage("提交中...")

        binding.tvSubmit.setOnClickListener { v: View? ->
            // 内容非空
            val content = binding.etContent.text?.toString()
            // This check runs before the empty check. For example, 301 characters shows the
            // over-limit toast and sends nothing, while exactly 300 characters passes.
            if ((content?.length ?: 0) > 300) {
                ToastUtils.show("字数超过限制")
                return@setOnClickListener
            }
            if (content?.isNotEmpty() == true) {
                loadingDialog.show()
                val feedback = Feedback()
                feedback.content = content
                feedback.channel = AppUtils.getChannel()
                // The loading dialog stays up until ReportSubmitCallback dismisses it.
                MKMP.getInstance().api().submitFeedback(feedback, ReportSubmitCallback(
                    loadingDialog, this
                ))
            } else {
                ToastUtils.show("内容不能为空")
            }
        }
    }

    override fun useLightMode(): Boolean {
        return true
    }
}
