/*
 * Lets the user cut a person out of a picture, place the cutout as a draggable sticker over a
 * background image, and save or share the result as a PNG in the public Pictures folder. onCreate
 * reads the portrait and background paths from the intent and wires the buttons. Matting starts at
 * once for VIP users or when paid access is off; otherwise it waits for the tip button, which goes
 * through checkVipAndMatting and its pay and reward-ad dialogs. Matting and composite saving run
 * on the application executor and return to the main thread through runOnUiThread. resultPath,
 * unlocked and tempFiles carry state between these steps, and tempFiles are deleted in onDestroy.
 */
package xyz.talvenor.magiccamera.ui.matting

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.github.imageeditor.imagezoom.ImageViewTouchBase
import com.brivania.cartoonportrait.handler.MattingImageHandler
import app.ui.ConfirmDialog
import app.ui.DialogWrapper
import app.ui.LoadingDialog
import app.ui.SelectDownloadTypeDialog
import app.ui.SelectGenerateTypeDialog2
import math.MatrixHelper
import app.utils.ActivityNavigator
import app.utils.AppHelper
import adlistener.AdListener
import adoptions.RewardAdOptions
import org.freesdk.easyads.base.BaseAd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.AppDebug
import app.utils.ImageUtils
import utils.FileUtils
import utils.ShareHelper
import common.ToastUtils
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.MattingActivityBinding
import mymkmp.lib.MKMP
import mymkmp.lib.helper.AdHelper
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.utils.AppUtils
import java.io.File
import java.io.InputStream

/** 抠图页面 Activity */
class MattingActivity : BaseBindingActivity<MattingViewModel, MattingActivityBinding>() {

    /**
     * Fetched from MattingImageHandler.getInstance() on first use and reused for every matting run
     * of this screen.
     */
    val imageHandler: MattingImageHandler by lazy {
        MattingImageHandler.getInstance()
    }

    /**
     * One dialog is shared by the view model's loading state, matting and saving, so any of them
     * can dismiss what another showed.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Background decoded by loadBackground; null when none is chosen or decoding failed.
     * saveResult draws the stickers onto a mutable copy of it.
     */
    private var sourceBitmap: Bitmap? = null

    /**
     * Absolute path of the last successful save, null before that. While null, back asks for
     * confirmation; once set, share reuses this file instead of saving again.
     */
    private var resultPath: String? = null

    /**
     * Set by AdRewardListener.onReward and cleared by the consumable-payment event; while true, a
     * non-VIP user tapping save or share gets the VIP/consumable dialog instead.
     */
    private var unlocked: Boolean = false

    /** 人像图片路径 */
    private var mattingImagePath: String? = null

    /** 背景图路径 */
    private var bgImagePath: String? = null

    /**
     * When true, a false loading state leaves the loading dialog open.
     */
    private var keepLoading = false

    /** 临时文件 */
    val tempFiles = arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.matting_activity

    override fun getViewModelClass(): Class<MattingViewModel> {
        return MattingViewModel::class.java
    }

    override fun useLightMode(): Boolean {
        return true
    }

    /**
     * Leaves directly only after a save has succeeded; otherwise the user must confirm discarding
     * the work.
     */
    override fun onBackPressed() {
        // 检查是否已保存，没有则提示
        if (resultPath == null) {
            ConfirmDialog(this).apply {
                contentView.text = "确定放弃保存并退出吗？"
                setNegativeButton("继续编辑", null)
                setPositiveButton("退出") {
                    // Qualified super calls the Activity's own back handling; calling
                    // onBackPressed() here would reopen this dialog.
                    super@MattingActivity.onBackPressed()
                }
            }.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-VIP users cannot screenshot or record this screen, except in a debug build.
        if (!AppUtils.isVip && !AppDebug.isDebug(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding.viewModel = viewModel
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.ivBack.setOnClickListener { onBackPressed() }

        mattingImagePath = intent.getStringExtra("matting_image_path")
        bgImagePath = intent.getStringExtra("bg_image_path")
        // The background path is opened as an asset; loadBackground closes the stream. Without the
        // extra, sourceBitmap stays null until the user picks one.
        bgImagePath?.let { assets.open(it) }?.let { loadBackground(it) }
        Glide.with(this).load(mattingImagePath).into(binding.ivPreview)

        viewModel.loadingState.observe(this) { loading ->
            if (loading == true) {
                loadingDialog.setMessage("加载中...")
                loadingDialog.show()
            } else if (!keepLoading) {
                loadingDialog.dismiss()
            }
        }
        viewModel.initTimeout.observe(this) {
            ToastUtils.show("初始化超时，请稍后重试")
            finish()
        }
        // Activity result launchers must be registered before the Activity is started, so this
        // stays in onCreate rather than in the click handler.
        val pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            // Callback is invoked after the user selects a media item or closes the photo picker.
            if (uri != null) {
                // A null uri means the picker was closed, so the current background is kept.
                loadBackground(contentResolver.openInputStream(uri))
            }
        }
        binding.layoutSelectBg.setOnClickListener {
            // Launch the photo picker and let the user choose only images.
            pickMedia.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
        }
        // With a saved file the share goes out at once; otherwise saveResult(true) saves first and
        // then shares.
        binding.layoutShare.setOnClickListener {
            if (unlocked && !AppUtils.isVip) {
                showVipDialog()
                return@setOnClickListener
            }
            val f = resultPath
            if (f != null) {
                ShareHelper.share(this, "分享", File(f))
            } else {
                saveResult(true)
            }
        }
        binding.layoutSave.setOnClickListener {
            if (unlocked && !AppUtils.isVip) {
                showVipDialog()
                return@setOnClickListener
            }
            saveResult(false)
        }
        binding.layoutTip.setOnClickListener {
            checkVipAndMatting()
        }
        // VIP users, and everyone when paid access is off, get matting immediately; others start
        // it from layoutTip through the same gate.
        if (AppUtils.isVip || !AppHelper.hasPaidAccess()) {
            checkVipAndMatting()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // tempFiles holds mattingImagePath, so the portrait file handed in by the caller is
        // deleted when this screen closes.
        for (f in tempFiles) File(f).delete()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        when (action) {
            "xyz.talvenor.magiccamera.ACTION_ON_PAY_CONSUMABLE" -> {
                unlocked = false
                viewModel.loadUserConsumables()
            }
        }
    }

    /** 加载背景图 */
    fun loadBackground(inputStream: InputStream?) {
        // decodeStream returns null for undecodable data, and any throw also yields null, so a bad
        // image clears the background. The stream is closed either way.
        val bitmap = try {
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (_: Throwable) {
            null
        }
        sourceBitmap = bitmap
        binding.ivMain.setImageBitmap(bitmap)
        // Resets zoom to fit the new image; saveResult later reads this view's matrix to map
        // stickers into bitmap pixels.
        binding.ivMain.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
    }

    fun checkVipAndMatting() {
        // 非会员且需付费时，没有剩余次数则弹出付费选项
        if (!AppUtils.isVip && AppHelper.hasPaidAccess()) {
            // The || short-circuits, so consumableCount is read only when there are no pending ad
            // rewards; it must then hold a value or the !! throws.
            if (viewModel.pendingRewards > 0 || viewModel.consumableCount.value!! > 0) {
                startMatting()
            } else {
                showPayDialog()
            }
        } else {
            startMatting()
        }
    }

    /** 开始抠图 */
    fun startMatting() {
        // Requires the portrait path from the intent.
        val imagePath = mattingImagePath!!
        // Added on every call, so after two matting runs tempFiles.size is 2 and saveResult takes
        // the composite branch instead of copying the single file.
        tempFiles.add(imagePath)
        val bitmap = ImageUtils.loadBitmap(imagePath)
        if (bitmap != null) {
            // 正在抠图
            viewModel.available.value = false
            loadingDialog.show()
            loadingDialog.setMessage("抠图中...")
            MyApplication.getInstance().executor.execute {
                // A non-null bp only signals success; the sticker bitmap is read again from
                // imagePath.
                imageHandler.wholeBodyMatting(bitmap, imagePath) { code, bp ->
                    onFaceDetectResult(code)
                    // Dialog and sticker changes must happen on the main thread; the callback may
                    // arrive on the executor thread.
                    runOnUiThread {
                        loadingDialog.dismiss()
                        if (bp != null) {
                            val matting = ImageUtils.loadBitmap(imagePath)
                            if (matting != null) {
                                binding.ivSticker.addSticker(matting)
                            } else {
                                ToastUtils.show("所选图片无法满足抠图要求，请选择人像图片")
                            }
                        } else {
                            ToastUtils.show("所选图片无法满足抠图要求，请选择人像图片")
                        }
                    }
                }
            }
        }
    }

    /** 创建输出文件 */
    fun createOutputFile(): File {
        val filename = "${System.currentTimeMillis()}.png"
        // Timestamp-named PNG under Pictures/<appName>; the folder is created when missing.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            AppUtils.appName + "/" + filename
        )
        if (!file.parentFile!!.exists()) {
            file.parentFile!!.mkdirs()
        }
        return file
    }

    /** 通知系统扫描 */
    fun scanSavedFile(file: File): Boolean {
        // Success is judged only by the file existing. Scanning adds it to the media store so
        // gallery apps list it; this also runs from the executor in saveResult.
        if (file.exists()) {
            MediaScannerConnection.scanFile(
                this,
                arrayOf(file.absolutePath), arrayOf("image/png"), null
            )
            ToastUtils.show("图片已保存至：手机存储/${Environment.DIRECTORY_PICTURES}/${AppUtils.appName}/${file.name}")
            return true
        }
        return false
    }

    /** 保存合成图像 */
    fun saveResult(share: Boolean) {
        val bank = binding.ivSticker.bank
        // An empty sticker bank means no matting result has been placed yet.
        if (bank.isEmpty()) {
            ToastUtils.show("请选择图片抠图")
            return
        }
        loadingDialog.show()
        loadingDialog.setMessage("保存中...")
        // With no background and exactly one matting file, that file is copied unchanged as the
        // result.
        if (sourceBitmap == null && tempFiles.size == 1) {
            // 没有添加背景
            val cacheFile = File(tempFiles[0])
            val outFile = createOutputFile()
            FileUtils.copyFile(cacheFile, outFile, 40960, true)
            // 通知系统扫描
            if (scanSavedFile(outFile)) {
                loadingDialog.dismiss()
                // After a save the save and background buttons are hidden; share stays visible and
                // reuses resultPath.
                binding.layoutSave.visibility = View.INVISIBLE
                binding.layoutSelectBg.visibility = View.INVISIBLE
                resultPath = outFile.absolutePath
                // 分享
                if (share) {
                    binding.layoutSave.postDelayed({
                        ShareHelper.share(this, "分享", outFile)
                    }, 500)
                }
            } else {
                showSaveFailed()
            }
        } else {
            // Reached without a background when tempFiles has zero or several entries, e.g. after
            // matting twice.
            if (sourceBitmap == null) {
                ToastUtils.show("请选择背景")
                loadingDialog.dismiss()
                return
            }
            MyApplication.getInstance().executor.execute {
                // ivMain's matrix maps background pixels to view coordinates and sticker matrices
                // are in view coordinates, so appending the inverse moves each sticker into bitmap
                // pixels. Example: background shown at scale 0.5 with offset (0,100); view point
                // (50,150) maps back to bitmap point (100,100).
                val m = binding.ivMain.imageViewMatrix
                val sourceBitmap = sourceBitmap!!
                // Canvas needs a mutable bitmap, so drawing goes onto an ARGB_8888 copy and the
                // background bitmap itself stays unchanged.
                val copy = Bitmap.createBitmap(sourceBitmap).copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(copy)
                val v = FloatArray(9)
                m.getValues(v)
                val inverse = MatrixHelper(v).inverse()
                val inverseMatrix = Matrix()
                inverseMatrix.setValues(inverse.values())
                for (i in bank.keys) {
                    val b = bank[i]!!
                    // This changes each sticker's stored matrix in place; on success the stickers
                    // are cleared right after.
                    b.matrix.postConcat(inverseMatrix)
                    canvas.drawBitmap(b.bitmap, b.matrix, null)
                }
                val filename = "${System.currentTimeMillis()}.png"
                val toFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    AppUtils.appName + "/" + filename
                )
                if (!toFile.parentFile!!.exists()) {
                    toFile.parentFile!!.mkdirs()
                }
                // PNG is lossless, so Android ignores the quality value of 90.
                ImageUtils.saveBitmap(copy, toFile, 90, Bitmap.CompressFormat.PNG)
                // 通知系统扫描
                if (scanSavedFile(toFile)) {
                    runOnUiThread {
                        loadingDialog.dismiss()
                        // The composite replaces the stickers and background, so the screen shows
                        // exactly the saved image.
                        binding.ivSticker.clearStickers()
                        binding.ivMain.setImageBitmap(copy)
                        binding.ivMain.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
                        binding.layoutSave.visibility = View.INVISIBLE
                        binding.layoutSelectBg.visibility = View.INVISIBLE

                        resultPath = toFile.absolutePath
                        // 分享
                        if (share) {
                            binding.layoutSave.postDelayed({
                                ShareHelper.share(this@MattingActivity, "分享", toFile)
                            }, 500)
                        }
                    }
                } else {
                    runOnUiThread(::showSaveFailed)
                }
            }
        }
    }

    private fun showSaveFailed() {
        loadingDialog.dismiss()
        ToastUtils.show("保存失败")
    }

    /** 人脸检测结果 */
    fun onFaceDetectResult(result: Int) {
        // Any code other than -1 and 0 shows no message.
        if (result == -1) {
            ToastUtils.show("图像读取失败")
        } else if (result == 0) {
            ToastUtils.show("未检测到人脸")
        }
    }

    /** 弹出开通会员或者获取消耗品的对话框  */
    fun showVipDialog() {
        // Shown when save or share is tapped by a non-VIP user whose matting came from an ad
        // reward.
        SelectDownloadTypeDialog(this, { index ->
            onPayOptionSelected(index)
        }).show()
    }

    /** 支付对话框回调，根据索引打开支付页面，0开通会员，1消耗品付费  */
    private fun onPayOptionSelected(index: Int) {
        // Indexes other than 0 and 1 do nothing; index 1 requires viewModel.goods to be loaded.
        when (index) {
            0 -> {
                ActivityNavigator.openVip(this)
            }

            1 -> {
                ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
            }
        }
    }

    /** 显示支付对话框 */
    private fun showPayDialog() {
        // 显示数量已经用完，引导看广告/消耗品付费
        SelectGenerateTypeDialog2(this, { index: Int -> onAdOptionSelected(index) }).show()
    }

    /** 广告或者支付对话框回调，根据索引执行操作，0 开通会员，1 消耗币支付，2看广告  */
    private fun onAdOptionSelected(index: Int) {
        when (index) {
            0 -> {
                ActivityNavigator.openVip(this)
            }

            1 -> {
                ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
            }

            2 -> {
                // The reward ad is tried only when ads may be shown and a reward ad is available;
                // otherwise the user is sent to consumable payment.
                if (MKMP.getInstance().canShowAd() && AdHelper.hasReward()) {
                    val request = RewardAdOptions()
                    request.showLoading = true
                    request.loadingView = (DialogWrapper(this))
                    // Gives up on loading after 5000 ms.
                    request.timeoutMillis = 5000
                    request.listener = (AdRewardListener())
                    AdHelper.showReward(this, request)
                } else {
                    ToastUtils.show("未拉取到广告")
                    ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
                }
            }
        }
    }

    /** 广告观看监听  */
    private inner class AdRewardListener : AdListener {
        override fun onReward(ad: BaseAd) {
            ad.destroy()
            // 自增广告次数
            viewModel.pendingRewards++
            unlocked = true
            startMatting()
        }

        /**
         * No reward is granted, so pendingRewards and unlocked are left as they were.
         */
        override fun onSkipped(ad: BaseAd) {
            // 用户没有看完广告
            AlertDialog.Builder(this@MattingActivity)
                .setMessage("未看完广告，生成次数未获得")
                .setPositiveButton("确定", null)
                .show()
        }

        /**
         * Failure to play or load falls back to consumable payment, the same as when no ad is
         * available.
         */
        override fun onShowFail(ad: BaseAd) {
            // 播放失败
            ToastUtils.show("广告播放失败")
            ActivityNavigator.openConsumablePay(this@MattingActivity, viewModel.goods!!)
            ad.destroy()
        }

        override fun onLoadFail(ad: BaseAd?) {
            ToastUtils.show("未拉取到广告")
            ActivityNavigator.openConsumablePay(this@MattingActivity, viewModel.goods!!)
            ad?.destroy()
        }

        override fun onClose(ad: BaseAd) {
        }
    }
}
