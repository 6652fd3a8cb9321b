/*
 * Shows a picked image, turns it into a cartoon portrait through ImageHandler in either 2D or
 * realistic style, and saves the result to the shared Pictures folder. Generation is gated by VIP
 * state, paid access, the consumable count and rewards earned from ads. RewardAdCallback credits a
 * reward and calls back into generatePortrait, and an EventBus pay event clears the quota flag and
 * reloads consumables. A result earned with an ad reward is shown but can't be saved until paid
 * for or VIP. Pressing back with an unsaved result asks to save, and leaveAfterSave makes that
 * save finish the screen.
 */
package xyz.talvenor.magiccamera.ui.cartoon

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.brivania.cartoonportrait.handler.ImageHandler
import common.AppLog
import app.utils.ImageUtils
import common.ToastUtils
import util.AppDebug
import app.ui.ConfirmDialog
import app.ui.DialogWrapper
import app.ui.LoadingDialog
import app.ui.SelectGenerateTypeDialog2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import mymkmp.lib.MKMP
import mymkmp.lib.helper.AdHelper
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import adoptions.RewardAdOptions
import app.utils.ActivityNavigator
import app.utils.AppHelper
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.CartoonActivityBinding

class CartoonActivity : BaseBindingActivity<CartoonViewModel, CartoonActivityBinding>() {
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }
    val imageHandler by lazy {
        ImageHandler.getInstance()
    }

    /**
     * Decoded once in onCreate from the passed URI; it is the source for every generation and is
     * recycled in onDestroy.
     */
    var originalBitmap: Bitmap? = null
    /**
     * Latest generated image; null until the first successful run. Being non-null both enables
     * download and makes back press prompt.
     */
    var resultBitmap: Bitmap? = null
    /**
     * Reset to false on every new result and set once a save completes; back press prompts only
     * while a result exists and this is false.
     */
    var imageSaved = false
    /**
     * Set when the current result was paid for with an ad reward. While set, download sends
     * non-VIP users to the pay screen instead of saving. Cleared by the pay event in onEvent.
     */
    var usedQuota = false
    /** Set when the back prompt's "yes" starts a save: the screen leaves once the image is written. */
    private var leaveAfterSave = false

    // Gives the reward ad callback access to the protected view model
    internal val cartoonViewModel: CartoonViewModel
        get() = viewModel

    override fun getLayoutId() = R.layout.cartoon_activity

    override fun useLightMode() = true

    override fun getViewModelClass() = CartoonViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // FLAG_SECURE blocks screenshots and screen recording for non-VIP users, except in a debug
        // build.
        if (!AppUtils.isVip() && !AppDebug.isDebug(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Without a source URI there is nothing to convert, so the screen closes at once.
        val imageUri = intent.getParcelableExtra<Uri>("image_uri")
        if (imageUri == null) {
            finish()
            return
        }

        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        binding.ivBack.setOnClickListener { onBackPressed() }

        Glide.with(this).load(imageUri).into(binding.ivPreview)

        viewModel.loadingState.observe(this) {
            if (it == true) {
                loadingDialog.setMessage("加载中...")
                loadingDialog.show()
            } else loadingDialog.dismiss()
        }
        // Any emission of the timeout, whatever its value, shows a message and closes the screen.
        viewModel.initTimeout.observe(this) {
            ToastUtils.show("初始化超时，请稍后重试")
            finish()
        }

        // Download gating: with no result it shows a hint; with a result earned by an ad reward
        // and no VIP it opens pay-per-use; otherwise it saves.
        binding.ivDownload.setOnClickListener {
            if (resultBitmap == null) {
                ToastUtils.show("请先生成动漫化图片")
            } else if (usedQuota && !AppUtils.isVip()) {
                ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
            } else {
                saveImage()
            }
        }

        // If the stream can't be decoded the bitmap stays null, and generatePortrait then does
        // nothing.
        originalBitmap = contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }

        binding.tvGenerate.setOnClickListener {
            tryGeneratePortrait()
        }

        // A direct launch hides the type picker and generate button and starts as soon as the
        // goods and the consumable count have loaded; the type defaults to realistic unless
        // EXTRA_TYPE_2D is set.
        if (intent.getBooleanExtra(EXTRA_DIRECT_GENERATE, false)) {
            val is2D = intent.getBooleanExtra(EXTRA_TYPE_2D, false)
            if (is2D) binding.tvTitle.setText("二次元头像")
            binding.rb2D.isChecked = is2D
            binding.rgType.visibility = View.GONE
            binding.tvGenerate.visibility = View.GONE
            // An anonymous observer is used so it can remove itself. It fires once, on the first
            // report that loading has finished with goods present, so later loading changes don't
            // start another generation.
            viewModel.loadingState.observe(this, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    if (value || viewModel.goods == null) return
                    viewModel.loadingState.removeObserver(this)
                    // posted: the response that ends the loading sets the count just after
                    binding.root.post(::tryGeneratePortrait)
                }
            })
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        // The != true check also passes for null, where the safe call then does nothing.
        if (originalBitmap?.isRecycled != true) originalBitmap?.recycle()
        if (resultBitmap?.isRecycled != true) resultBitmap?.recycle()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        // After a consumable purchase the ad-earned result becomes saveable, and the reloaded
        // count lets the next generation proceed without an ad.
        if (action == "xyz.talvenor.magiccamera.ACTION_ON_PAY_CONSUMABLE") {
            usedQuota = false
            viewModel.loadUserConsumables()
        }
    }

    override fun onBackPressed() {
        if (resultBitmap != null && !imageSaved) {
            ConfirmDialog(this).apply {
                contentView.text = "是否保存生成的图片？"
                setPositiveButton("是") {
                    // Clicking download reuses its gating, so with usedQuota set and no VIP this
                    // opens the pay screen instead of saving, and the result stays here.
                    leaveAfterSave = !usedQuota || AppUtils.isVip()
                    binding.ivDownload.performClick()
                }
                setNegativeButton("否") {
                    // Calls super, which skips this override, so the prompt isn't shown again.
                    super.onBackPressed()
                }
            }.show()
        } else super.onBackPressed()
    }

    /**
     * Generates right away when the user is VIP, when AppHelper.hasPaidAccess() is false, when an
     * ad reward is pending, or when consumables remain. Otherwise it offers VIP, pay-per-use or an
     * ad.
     */
    fun tryGeneratePortrait() {
        if (AppUtils.isVip() || !AppHelper.hasPaidAccess()
            || viewModel.pendingRewards > 0 || viewModel.consumableCount.value!! > 0
        ) generatePortrait()
        else showRewardDialog()
    }

    /**
     * Makes no gating check of its own, so callers decide; RewardAdCallback calls it directly
     * after crediting a reward. The radio button picks 2D or realistic conversion, and both report
     * through resultHandler.
     */
    fun generatePortrait() {
        originalBitmap?.let {
            loadingDialog.setMessage("生成中...")
            loadingDialog.show()
            if (binding.rb2D.isChecked) imageHandler.convert2D(it, false) { resultCode, bitmap ->
                resultHandler(resultCode, bitmap)
            }
            else imageHandler.convertToCartoonByRealistic(it) { resultCode, bitmap ->
                resultHandler(resultCode, bitmap)
            }
        }
    }

    /**
     * Only a success spends quota: a pending ad reward first, marked by usedQuota, or else one
     * consumable for paid-access non-VIP users. Example: after an ad, onReward raises
     * pendingRewards from 0 to 1, this drops it back to 0 and leaves usedQuota true, so download
     * opens the pay screen.
     */
    fun resultHandler(resultCode: Int, bitmap: Bitmap?) {
        when (resultCode) {
            // success
            1 -> {
                resultBitmap = bitmap!!
                imageSaved = false
                binding.ivPreview.setImageBitmap(bitmap)

                if (viewModel.pendingRewards > 0) {
                    usedQuota = true
                    viewModel.pendingRewards--
                } else if (AppHelper.hasPaidAccess() && !AppUtils.isVip()) viewModel.consume()
            }

            // no face detected
            0 -> ToastUtils.show("未检测到人脸")

            // image could not be read
            -1 -> ToastUtils.show("图像读取失败")

            else -> ToastUtils.show("生成失败")
        }
        // Dismissed on every outcome, failures included.
        loadingDialog.dismiss()
    }

    /**
     * Below Android 10 it writes a .jpg file into the public Pictures/appName folder and has it
     * scanned. From Android 10 on it inserts a MediaStore entry under the same relative path and
     * writes into that entry's stream. In both cases compression runs on the app executor and the
     * UI update returns to the main thread.
     */
    private fun saveImage() {
        val bitmap = resultBitmap ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The name is the current time down to milliseconds, so saves made a millisecond or
            // more apart don't collide.
            val fileName = SimpleDateFormat("yyyyMMddHHmmssS", Locale.CHINA).format(System.currentTimeMillis()) + ".jpg"
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "${AppUtils.appName}/$fileName"
            )
            // Creates the app subfolder on the first save.
            if (!file.parentFile!!.exists()) {
                file.parentFile!!.mkdirs()
            }
            loadingDialog.show()
            loadingDialog.setMessage("保存中...")
            MyApplication.getInstance().executor.execute {
                ImageUtils.saveBitmap(bitmap, file, 100, Bitmap.CompressFormat.JPEG)
                onImageSaved(file, fileName)
            }
            return
        }
        try {
            // No extension here: MediaStore gets the MIME type, and the toast appends .jpg to the
            // display name.
            val fileName = SimpleDateFormat("yyyyMMddHHmmssS", Locale.CHINA).format(System.currentTimeMillis())
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/${AppUtils.appName}")
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")
            // A failed insert or stream open returns silently, before the loading dialog is shown.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            val stream = contentResolver.openOutputStream(uri) ?: return
            loadingDialog.show()
            loadingDialog.setMessage("保存中...")
            MyApplication.getInstance().executor.execute {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                // Set before posting to the UI thread so the onBackPressed below sees the image as
                // saved and leaves without prompting again.
                imageSaved = true
                runOnUiThread {
                    loadingDialog.dismiss()
                    ToastUtils.show("图片已保存至：内部存储/Pictures/${AppUtils.appName}/$fileName.jpg")
                    if (leaveAfterSave) onBackPressed()
                }
            }
        } catch (e: Exception) {
            AppLog.e("FilterActivity", "保存失败：" + Log.getStackTraceString(e))
            ToastUtils.show("保存失败")
        }
    }

    /**
     * Completion of the pre-Android-10 path. Scanning the file makes it appear in the media index,
     * and imageSaved is set before onBackPressed so leaving doesn't prompt again.
     */
    fun onImageSaved(file: File, fileName: String) {
        runOnUiThread {
            loadingDialog.dismiss()
            MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf("image/jpg"), null)
            ToastUtils.show("图片已保存至：内部存储/Pictures/${AppUtils.appName}/$fileName")
            imageSaved = true
            if (leaveAfterSave) onBackPressed()
        }
    }

    fun showRewardDialog() {
        SelectGenerateTypeDialog2(this, { // 0 - 开通会员 1 - 按次付费 2 - 观看激励广告
            when (it) {
                0 -> { // VIP
                    ActivityNavigator.openVip(this)
                }

                1 -> { // 按次付费
                   ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
                }

                2 -> { // 广告
                    val adHelper = AdHelper
                    // An ad is shown only when the SDK allows ads and a reward ad is available;
                    // otherwise the user is sent to pay-per-use.
                    if (MKMP.getInstance().canShowAd() && adHelper.hasReward()) {
                        val rewardAdRequest = RewardAdOptions().apply {
                            showLoading = true
                            loadingView = DialogWrapper(this@CartoonActivity)
                            // Five-second load timeout; RewardAdCallback handles failure, reward
                            // and skip.
                            timeoutMillis = 5000L
                            listener = RewardAdCallback(this@CartoonActivity)
                        }
                        adHelper.showReward(this, rewardAdRequest)
                    } else {
                        ToastUtils.show("未拉取到广告")
                        ActivityNavigator.openConsumablePay(this, viewModel.goods!!)
                    }
                }
            }
        }).show()
    }

    /**
     * Intent extras read in onCreate: the direct flag hides the picker and auto-generates, and the
     * 2D flag selects 2D style.
     */
    companion object {
        const val EXTRA_TYPE_2D = "type_2d"
        const val EXTRA_DIRECT_GENERATE = "direct_generate"
    }
}
