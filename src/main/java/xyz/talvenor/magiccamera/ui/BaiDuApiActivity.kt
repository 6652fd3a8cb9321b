/*
 * Shows the image passed in the "image_uri" extra, hands a stream to the view model for
 * processing, then displays and saves the processed result. handleImage decides whether a run may
 * start: when consumption is required and no consumables or pending rewards remain, it offers
 * payment or a reward ad, and the ad listener reruns processing with the same stream. Spending a
 * pending reward sets adUnlocked, which turns the save button into a route to the consumable
 * purchase until a pay event or a save clears it. imageLoaded and saved drive the back-press
 * prompt, and the EventBus registration made in onCreate is undone in onDestroy.
 */
package xyz.talvenor.magiccamera.ui

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide

import common.AppLog
import utils.FileUtils
import util.AppDebug
import common.ToastUtils

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale

import app.utils.ActivityNavigator
import app.utils.AppHelper
import app.utils.ImageUtils

import mymkmp.lib.MKMP
import mymkmp.lib.entity.EventObserver
import mymkmp.lib.helper.AdHelper
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.utils.AppUtils

import org.freesdk.easyads.base.BaseAd
import org.greenrobot.eventbus.ThreadMode

import adlistener.AdListener

import adoptions.RewardAdOptions

import app.ui.DialogWrapper
import app.ui.ConfirmDialog
import app.ui.LoadingDialog
import app.ui.SelectGenerateTypeDialog

import xyz.talvenor.magiccamera.MyApplication

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Subclasses supply the views and a BaiDuApiViewModel, whose process, resultFile and resultEvent
 * this class drives.
 */
abstract class BaiDuApiActivity<VM: BaiDuApiViewModel,B: ViewDataBinding> : BaseBindingActivity<VM,B>() {

    /**
     * Set once in onCreate from the intent and used only to show the source image with Glide.
     */
    var imageUri: Uri? = null

    abstract fun initViews();


    /**
     * True once the current result reached the gallery; a new result clears it so going back asks
     * again.
     */
    private var saved = false
    /**
     * Becomes true only when a processed result is shown, not when the source image loads, so back
     * leaves without asking until something was generated.
     */
    private var imageLoaded = false
    /**
     * While true, the save button opens the consumable purchase instead of saving; onEvent and
     * saveImage clear it.
     */
    private var adUnlocked = false  // 标记是否因广告解锁

    // 子类必须实现：返回 ImageView 用于显示图片
    abstract fun getImageView(): ImageView
    abstract fun getBackButton(): View
    abstract fun getSaveButton(): View

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * EventBus calls this on the main thread for any posted String; only the pay-success action
     * matters, and reloading refreshes the consumableCount that handleImage checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        // 支付消耗品成功后重置 adUnlocked 并重新查询消耗品
        if (action == "xyz.talvenor.magiccamera.ACTION_ON_PAY_CONSUMABLE") {
            adUnlocked = false
            viewModel.loadUserConsumables()
        }
    }

    /**
     * 保存当前显示的图片到系统相册（适配 Android 10+ 范围存储）
     */
    fun saveImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+：使用 MediaStore
            try {
                val resolver = contentResolver
                // The trailing S prints milliseconds without padding, so 7 ms appends 7 and 123 ms
                // appends 123.
                val imageName = SimpleDateFormat("yyyyMMddHHmmssS", Locale.CHINA)
                    .format(System.currentTimeMillis())
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${AppUtils.appName}")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                }
                // A null row or null stream becomes an IOException, so the catch reports it like
                // any copy error, including a null resultFile.
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: throw IOException("图库未能新建图片")
                (resolver.openOutputStream(imageUri) ?: throw IOException("图库图片无法写入")).use { outputStream ->
                    FileInputStream(viewModel.resultFile!!).use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                AppLog.e("FilterActivity", "保存失败：" + Log.getStackTraceString(e))
                ToastUtils.show("保存失败")
                return
            }
        } else {
            // Android 9 及以下
            val imageFile = ImageUtils.createImageFile()
            FileUtils.copyFile(viewModel.resultFile!!, imageFile)
            // Success on this branch is judged only by the target file existing after the copy.
            if (imageFile.exists()) {
                ImageUtils.notifySaved(this, imageFile)
            } else {
                ToastUtils.show("保存失败")
                return
            }
        }
        // Set on both branches once the image is written, so a later back press leaves without
        // the prompt.
        saved = true
        // 重置广告状态（因为这张图已保存）
        adUnlocked = false
    }

    override fun onBackPressed() {
        // Leaves directly when nothing was generated or the result is already saved; otherwise
        // asks whether to save first.
        if (!imageLoaded || saved) {
            super.onBackPressed()
            return
        }
        val dialog = ConfirmDialog(this)
        dialog.contentView.text = "是否保存生成的图片？"
        dialog.setPositiveButton("是") {
            // 先触发保存，保存成功后再返回（广告解锁的结果会先打开支付）
            getSaveButton().performClick()
            // performClick runs the save listener synchronously, so saved is already updated here;
            // if the click opened payment or the save failed, saved stays false and the screen
            // stays open.
            if (saved) superOnBackPressed()
        }
        dialog.setNegativeButton("否") {
            superOnBackPressed()
        }
        dialog.show()
    }

    /**
     * Bypasses this class's override so the dialog buttons can leave without showing the prompt
     * again.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 非会员时禁止截屏
        if (!AppUtils.isVip && !AppDebug.isDebug(this)) {
            // FLAG_SECURE keeps this window out of screenshots and screen recordings.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initViews()
        getBackButton().setOnClickListener { onBackPressed() }

        // The typed getParcelableExtra overload exists from API 33; older versions use the untyped
        // one.
        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("image_uri", Uri::class.java)
        } else {
            intent.getParcelableExtra("image_uri")
        }
        // Without a source image there is nothing to process, so the screen closes before
        // registering or observing anything.
        if (imageUri == null) {
            finish()
            return
        }

        // The guard avoids EventBus throwing on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel.loadingState.observe(this) { toggleLoading(it) }

        Glide.with(this)
            .load(imageUri)
            .into(getImageView())

        // 超时后关闭
        viewModel.initTimeout.observe(this) {
            ToastUtils.show("初始化超时，请稍后重试")
            finish()
        }


        viewModel.resultEvent.observe(this, EventObserver{
            // The result is shown from viewModel.resultFile, not from the event payload.
            Glide.with(this).load(viewModel.resultFile).into(getImageView())
            // From here on, going back asks whether to save this new result.
            imageLoaded = true
            saved = false
        })

        // 保存按钮逻辑（通用）
        getSaveButton().setOnClickListener {
            val processedFile = viewModel.resultFile
            // A null or missing file means no processed result exists to save.
            if (processedFile == null || !processedFile.exists()) {
                ToastUtils.show("图像未处理")
                return@setOnClickListener
            }
            // An ad-unlocked result sends the user to buy a consumable instead of saving.
            if (adUnlocked) {
                ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
                return@setOnClickListener
            }
            saveImage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The result file is deleted even after a save, since saving only copied it.
        viewModel.resultFile?.delete()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When consumption is required and both consumableCount and pendingRewards are zero or below,
     * a choice dialog replaces processing for this call; otherwise the stream is processed on the
     * application executor.
     */
    fun handleImage(inputStream: InputStream) {
        if (AppHelper.isConsumeRequired()) {
            // With 0 consumables and 0 pending rewards the dialog appears; 1 consumable or 1
            // pending reward skips it.
            if (viewModel.consumableCount.value!! <= 0 && viewModel.pendingRewards <= 0) {
                SelectGenerateTypeDialog(this, { i: Int ->
                    if (i == 0) {
                        ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
                    } else {
                        val helper: AdHelper = AdHelper
                        // When ads may not be shown or no reward ad is available, the user falls
                        // back to the pay screen, as with choice 0.
                        if (MKMP.getInstance().canShowAd() && helper.hasReward()) {
                            val option = RewardAdOptions()
                            option.muted = true
                            option.autoPlay = true
                            option.loadingView = DialogWrapper(this)
                            option.timeoutMillis = 5000L
                            // The listener keeps the stream so a granted reward can rerun
                            // processing with the same input.
                            option.listener = RewardAdListener(inputStream)
                            helper.showReward(this, option)
                        } else {
                            ToastUtils.show("未拉取到广告")
                            ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
                        }
                    }
                }).show()
                return
            }
        }
        MyApplication.getInstance().executor.execute(Runnable {
            viewModel.process(inputStream) { success: Boolean ->
                if (success) {
                    // A successful run spends one pending reward and marks the result ad-unlocked,
                    // e.g. pendingRewards 1 becomes 0.
                    if (viewModel.pendingRewards > 0) {
                        adUnlocked = true
                        viewModel.pendingRewards -= 1
                    }
                }
            }
        })
    }


    /**
     * null, as from an unset LiveData, counts as not loading.
     */
    private fun toggleLoading(loading: Boolean?) {
        if (loading == true) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun useLightMode(): Boolean {
        return true
    }

    /**
     * Handles the reward-ad outcome for one handleImage call: both failures fall back to the pay
     * screen, skipping only shows a notice and closing does nothing.
     */
    private inner class RewardAdListener(
        private val stream: InputStream
    ) : AdListener {

        override fun onLoadFail(ad: BaseAd?) {
            ToastUtils.show("未拉取到广告")
            ActivityNavigator.openConsumablePay(this@BaiDuApiActivity, viewModel.goods!!)
            ad?.destroy()
        }

        override fun onShowFail(ad: BaseAd) {
            ToastUtils.show("广告播放失败")
            ActivityNavigator.openConsumablePay(this@BaiDuApiActivity, viewModel.goods!!)
            ad.destroy()
        }

        override fun onClose(ad: BaseAd) {
        }

        override fun onSkipped(ad: BaseAd) {
            AlertDialog.Builder(this@BaiDuApiActivity)
                .setMessage("未看完广告，生成次数未获得")
                .setPositiveButton("确定", null)
                .show()
        }

        /**
         * The reward is counted before processing starts, so consume skips the server call while
         * this run is pending, and adUnlocked already makes the save button open payment.
         */
        override fun onReward(ad: BaseAd) {
            ad.destroy()
            viewModel.pendingRewards++
            adUnlocked = true

            MyApplication.getInstance().executor.execute(Runnable { retryUpload() })
        }

        /**
         * Unlike handleImage, this path skips the gating check and leaves adUnlocked alone;
         * success spends the reward (1 becomes 0), while failure keeps it so the next handleImage
         * call bypasses the dialog.
         */
        private fun retryUpload() {
            viewModel.process(stream) { success: Boolean ->
                if (success) {
                    if (viewModel.pendingRewards > 0) {
                        viewModel.pendingRewards -= 1
                    }
                }
            }
        }
    }


}
