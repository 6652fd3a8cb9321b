/*
 * Builds the app's home screen, where each feature tile picks an image or takes a photo and opens
 * the matching editing screen with the image URI as the "image_uri" extra. Portrait features first
 * wait for the image handlers to finish loading, then show an authorization dialog. For users who
 * are not VIP, it also runs ads: an interstitial on create, a feed ad on tall screens, and a
 * full-screen video or splash-ad screen. The video or splash path is set up by an EventBus event
 * and shown in onResume, coordinated through the pending/ready flags. It also shows unread
 * notifications as dialogs and handles rewarded ads that extend VIP time.
 */
package xyz.talvenor.magiccamera.ui.main

import adlistener.AdListener
import adoptions.FeedAdOptions
import adoptions.FullVideoAdOptions
import adoptions.InterstitialAdOptions
import adoptions.RewardAdOptions
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import com.brivania.cartoonportrait.handler.ImageHandler
import com.brivania.cartoonportrait.handler.MattingImageHandler
import com.tencent.mmkv.MMKV
import app.utils.AppHelper
import app.utils.ActivityNavigator
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import mymkmp.lib.MKMP
import mymkmp.lib.helper.AdHelper
import mymkmp.lib.iter.ReviewAlertCallback
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.utils.AppUtils
import org.freesdk.easyads.base.BaseAd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import permissions.PermissionsRequester
import util.ContextUtils
import util.TimeUtils
import common.ToastUtils
import app.ui.DialogWrapper
import app.ui.LoadingDialog
import app.ui.ConfirmDialog
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.MainActivityBinding
import xyz.talvenor.magiccamera.ui.cartoon.CartoonActivity
import xyz.talvenor.magiccamera.ui.color.ColorEnhanceActivity
import xyz.talvenor.magiccamera.ui.color.ColoringActivity
import xyz.talvenor.magiccamera.ui.denoise.DenoiseActivity
import xyz.talvenor.magiccamera.ui.faceedit.GenderExchangeActivity
import xyz.talvenor.magiccamera.ui.faceedit.TimeActivity
import xyz.talvenor.magiccamera.ui.filter.FilterActivity
import xyz.talvenor.magiccamera.ui.matting.CropActivity
import xyz.talvenor.magiccamera.ui.repair.DefinitionEnhanceActivity
import xyz.talvenor.magiccamera.ui.repair.StretchRestoreActivity
import xyz.talvenor.magiccamera.ui.settings.SettingsActivity
import xyz.talvenor.magiccamera.ui.style.StyleTransActivity
import xyz.talvenor.magiccamera.ui.zoom.ZoomActivity

class MainActivity : BaseBindingActivity<MainViewModel, MainActivityBinding>() {

    /**
     * Created in onCreate. Its result callback runs pendingPermissionAction, so
     * checkCameraPermission must not be used before onCreate has set it up.
     */
    private lateinit var permissionsRequester: PermissionsRequester
    private var feedAd: BaseAd? = null
    private var imageFile: File? = null
    /**
     * Points to the MediaStore image row inserted before the camera starts. onActivityResult reads
     * it again, either to open the cartoon screen or to delete the row when no photo was taken.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Ad objects are kept here so that onDestroy can destroy each one, and so that a new request
     * first destroys the object it replaces.
     */
    private var postponeAd: BaseAd? = null
    private var instAd: BaseAd? = null
    private var interstitialAd: BaseAd? = null
    /**
     * The next onResume should open the splash-ad screen. Set by showFullVideoAd and cleared once
     * onResume acts on it.
     */
    private var splashPending = false
    /**
     * The next onResume should open the splash-ad screen with the inst flag. Set when a
     * full-screen video request is held back by the 10-minute gap.
     */
    private var instPending = false
    /**
     * Tells onResume to show instAd once it has loaded. It is set before the ad loads, so onResume
     * also checks that instAd is non-null.
     */
    private var instReady = false
    /**
     * Blocks a second full-video request while one is in flight. Cleared only by onLoadFail or
     * onError.
     */
    private var instRequested = false
    /**
     * A one-shot action to run after the permission request succeeds. The permission callback
     * clears it whether or not permission was granted.
     */
    private var pendingPermissionAction: Runnable? = null
    /**
     * The only pending picker target. Each openWithImagePicker replaces it, and a picked URI
     * consumes it.
     */
    private var pendingImageCallback: ImagePickCallback? = null
    private lateinit var imagePicker: ActivityResultLauncher<PickVisualMediaRequest>

    private val loadingDialog by lazy { LoadingDialog(this) }
    private val imageHandler by lazy { ImageHandler.getInstance() }
    private val mattingHandler by lazy { MattingImageHandler.getInstance() }
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts true and is only set false in onResume after an inst ad is shown. The splash branch
     * in showFullVideoAd needs it to be false.
     */
    private var adShowing = true
    /**
     * While false, onBackPressed ignores the back key. Every place that sets it false also
     * schedules or awaits a callback that sets it true again.
     */
    private var backAllowed = true


    override fun getLayoutId(): Int = R.layout.main_activity

    override fun getViewModelClass() = MainViewModel::class.java

    override fun useLightMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        permissionsRequester = PermissionsRequester(this).apply {
            // An empty list means no permission was denied. The pending action is cleared in both
            // cases, so a later grant cannot run a stale action.
            setCallback { list ->
                if (list.isEmpty()) {
                    // 没有被拒绝的权限，执行授权后操作
                    pendingPermissionAction?.run()
                } else {
                    // 用户没有授权，给提示，影响到功能返回也不要执行授权后操作
                    ToastUtils.show("权限申请被拒绝，可能造成功能异常")
                }
                pendingPermissionAction = null
            }
        }

        binding.ivSettings.setOnClickListener { ActivityNavigator.startActivity(this@MainActivity, SettingsActivity::class.java) }
        binding.banner.setOnClickListener {
            // The camera path goes through three gates in order: handlers loaded, face
            // authorization accepted, camera permission granted. Only then is the camera launched.
            waitForHandlersReady {
                AppHelper.showFaceAuthDialog(this, "将人像转换成动漫风格") {
                    checkCameraPermission {
                        launchCamera()
                    }
                }
            }
        }
        // Registered in onCreate, as the Activity Result API requires it to be registered before
        // the activity is started. A null URI (picker dismissed) leaves pendingImageCallback in
        // place.
        imagePicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                pendingImageCallback?.run {
                    onUri(uri)
                }
                pendingImageCallback = null
            }
        }
        binding.layoutCartoon.setOnClickListener {
            waitForHandlersReady {
                AppHelper.showFaceAuthDialog(this, "将人像转换成动漫风格") {
                    openWithImagePicker(CartoonActivity::class.java)
                }
            }
        }
        binding.layoutMatting.setOnClickListener {
            waitForHandlersReady {
                AppHelper.showPortraitAuthDialog(this) {
                    openWithImagePicker(CropActivity::class.java)
                }
            }
        }
        binding.layoutFilter.setOnClickListener { openWithImagePicker(FilterActivity::class.java) }
        binding.layoutTime.setOnClickListener { openWithImagePicker(TimeActivity::class.java) }
        // The gender and time tiles are only shown for VIP or charged users. Their click listeners
        // are still attached even when the tiles are hidden.
        if (AppUtils.isVip || AppUtils.isCharge()) {
            binding.layoutGenderExchange.visibility = View.VISIBLE
            binding.layoutTime.visibility = View.VISIBLE
        } else {
            binding.layoutTime.visibility = View.GONE
            binding.layoutGenderExchange.visibility = View.GONE
        }
        binding.layoutGenderExchange.setOnClickListener { openWithImagePicker(GenderExchangeActivity::class.java) }
        binding.layoutZoom.setOnClickListener { openWithImagePicker(ZoomActivity::class.java) }
        binding.layoutDefinitionEnhance.setOnClickListener { openWithImagePicker(DefinitionEnhanceActivity::class.java) }
        binding.layoutColorEnhance.setOnClickListener { openWithImagePicker(ColorEnhanceActivity::class.java) }
        binding.layoutDenoise.setOnClickListener { openWithImagePicker(DenoiseActivity::class.java) }
        binding.layoutColour.setOnClickListener { openWithImagePicker(ColoringActivity::class.java) }
        binding.layoutStyle.setOnClickListener { openWithImagePicker(StyleTransActivity::class.java) }
        binding.layoutStretch.setOnClickListener { openWithImagePicker(StretchRestoreActivity::class.java) }

        // Delayed 500 ms before checking the screen ratio. For example, 2400/1080 ≈ 2.22 is above
        // 1.7777778, so the feed ad is shown, while 1920/1080 is not strictly greater, so it is
        // skipped.
        mainHandler.postDelayed({
            // 屏幕高宽比大于16:9时显示信息流广告
            if (AppUtils.isCharge() &&
                ContextUtils.getScreenHeight().toFloat() / ContextUtils.getScreenWidth() > 1.7777778f
            ) {
                showFeedAd()
            }
        }, 500)

        // The review-alert callbacks lead either to the VIP purchase page or to the rewarded-ad
        // postponement flow in watchAdForVip.
        AppUtils.checkAndShowReviewAlert(this, 7, object : ReviewAlertCallback {
            override fun goPay() {
                ActivityNavigator.openVip(this@MainActivity)
            }

            override fun watchAd() {
                watchAdForVip()
            }
        })


        // 显示未读通知弹窗
        viewModel.notifications.observe(this) { notifications ->
            if (notifications.isNullOrEmpty()) {
                return@observe
            }
            // One non-cancelable dialog is built and shown per notification in the same pass, so
            // several dialogs stack with the last one on top.
            for (notification in notifications) {
                val builder = AlertDialog.Builder(this)
                    .setTitle(notification.title)
                    .setMessage(notification.content)
                    .setCancelable(false)
                    .setPositiveButton("已读") { _, _ ->
                        viewModel.addPendingReadId(notification.id!!)
                    }
                    .setNegativeButton("关闭", null)
                if (!notification.extras.isNullOrBlank()) {
                    // The extras JSON can carry detailUrl, an optional detailBtnText (default
                    // "查看详情") and openDetailUrlOutside. The last one chooses between an external
                    // ACTION_VIEW intent and the in-app web view.
                    val extraObj = JSONObject(notification.extras!!)
                    val detailUrl = extraObj.optString("detailUrl")
                    if (detailUrl.isNotBlank()) {
                        val btnText = extraObj.optString("detailBtnText").ifBlank { "查看详情" }
                        builder.setNeutralButton(btnText) { _, _ ->
                            if (extraObj.optBoolean("openDetailUrlOutside")) {
                                startActivity(Intent(Intent.ACTION_VIEW, detailUrl.toUri()))
                            } else {
                                ActivityNavigator.openWebView(this, detailUrl, "")
                            }
                        }
                    }
                }
                builder.show()
            }
        }

        // Requested at the end of onCreate. For non-VIP users this blocks back navigation for up
        // to 3 seconds.
        showInterstitialAd()
    }

    /**
     * Destroys every held ad object before unregistering from EventBus, which onCreate registered
     * only if not already registered.
     */
    override fun onDestroy() {
        feedAd?.destroy()
        interstitialAd?.destroy()
        instAd?.destroy()
        postponeAd?.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Receives plain action strings posted on the default EventBus and runs them on the main
     * thread. Unknown strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        when (action) {
            "xyz.talvenor.magiccamera.ACTION_ON_PAY_PAGE_OPENED" -> {
                // 打开支付页时优先加载全屏高价值广告
                showFullVideoAd()
            }
            "mymkmp.lib.ACTION_ON_SHOW_SPLASH_AD" -> {
                // "mymkmp.lib.ACTION_ON_SHOW_SPLASH_AD" opens the splash-ad screen right away,
                // without the pending-flag path that onResume uses.
                ActivityNavigator.openSplashAd(this)
            }
            "xyz.talvenor.magiccamera.ACTION_ON_FINISH_MAIN_ACTIVITY" -> {
                finish()
            }
            "mymkmp.lib.ACTION_ON_RELOGIN_REQUIRED" -> {
                ActivityNavigator.openLogin(this)
                finish()
            }
            else -> {
                //no-op
            }
        }
    }

    /**
     * If the camera permission is already held, the action runs at once. Otherwise a consent
     * dialog comes first, and only "同意" starts the system request. The action is stored for the
     * requester's callback to run on success.
     */
    private fun checkCameraPermission(action: Runnable) {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        if (permissionsRequester.hasPermissions(permissions)) {
            action.run()
        } else {
            ConfirmDialog(this).apply {
                contentView.text = "应用需要使用摄像头权限用于拍照" +
                        "，是否同意应用获取摄像头权限？"
                setPositiveButton("同意") {
                    permissionsRequester.rationaleDialog.setMessage("摄像头：用于拍照然后进行图片编辑")
                    permissionsRequester.checkAndRequest(permissions)
                    pendingPermissionAction = action
                }
                setNegativeButton("不同意", null)
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Uses cameraImageUri, the row that launchCamera filled, and asks the cartoon screen to start
     * 2D generation directly.
     */
    private fun openCartoonFromCamera() {
        ActivityNavigator.startActivity(this, Intent(this, CartoonActivity::class.java).apply {
            putExtra(CartoonActivity.EXTRA_TYPE_2D, true)
            putExtra(CartoonActivity.EXTRA_DIRECT_GENERATE, true)
            putExtra("image_uri", cameraImageUri)
        })
    }

    /**
     * Inserts an empty JPEG row into MediaStore first, so the camera app can write into it through
     * EXTRA_OUTPUT. The display name is the current time with date, time and a millisecond field.
     * The relative Pictures path is only set on Android Q and above.
     */
    private fun launchCamera() {
        // 1. 设置保存路径
        val contentValues = ContentValues().apply {
            val sdf = SimpleDateFormat("yyyyMMddHHmmssS", Locale.CHINA)
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME,
                sdf.format(System.currentTimeMillis()))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "Pictures/${AppUtils.appName}")
            }
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/JPEG")
        }
        // 2. 获取图片uri
        cameraImageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        // 3. 启动相机程序
        cameraImageUri?.let {
            // If no app can handle the capture intent, startActivityForResult throws. The row that
            // was just inserted is then deleted so no empty image is left behind.
            try {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(intent, 10010)
            } catch (e: Exception) {
                contentResolver.delete(it, null, null)
                ToastUtils.show("打开相机失败")
            }
        } ?: ToastUtils.show("打开相机失败")
    }

    // 等待图片处理器加载完成后再执行
    private fun waitForHandlersReady(listener: () -> Unit) {

        loadingDialog.setMessage("加载中...")
        if (imageHandler.isLoading() || mattingHandler.isLoading()) {
            loadingDialog.show()
        }
        MyApplication.getInstance().executor.execute {
            while (imageHandler.isLoading() || mattingHandler.isLoading()) {
                Thread.sleep(200)
            }
            runOnUiThread {
                loadingDialog.dismiss()
                listener()
            }
        }
    }

    /**
     * Stores the target screen in pendingImageCallback and then opens the image-only picker. The
     * result lambda registered in onCreate starts that screen with the chosen URI.
     */
    private fun openWithImagePicker(activityCls: Class<*>) {
        pendingImageCallback = object : ImagePickCallback {
            override fun onUri(uri: Uri) {
                ActivityNavigator.startActivity(this@MainActivity, Intent(this@MainActivity, activityCls).apply {
                    putExtra("image_uri", uri)
                })
            }
        }
        imagePicker.launch(PickVisualMediaRequest
            .Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            .build())
    }

    /**
     * On success, resp is the new VIP expiry in milliseconds and is saved into the stored login
     * data. For example, with an old expiry of E and resp = E + 216000000, delay = 216000000,
     * which is 2.5 days, so the dialog says 2.5. A missing old expiry counts as 0, which makes the
     * delay huge and leads to the plain toast instead.
     */
    inner class PostponeVipCallback : RespDataCallback<Long> {
        override fun onResponse(
            success: Boolean,
            code: Int,
            msg: String,
            resp: Long?,
        ) {
            if (success && resp != null) {
                val respData = AppUtils.getLoginRespData()
                val userInfo = respData?.userInfo
                if (userInfo != null) {
                    val delay = resp - (userInfo.vipExpires ?: 0L)
                    userInfo.vipExpires = resp
                    AppUtils.saveLoginRespData(respData)
                    if (delay < 86400000L * 30) {
                        val days = DecimalFormat("0.##").format(delay * 1.0 / 86400000)
                        AlertDialog.Builder(this@MainActivity)
                            .setMessage("恭喜你！获得了${days}天延期时长，VIP到期时间已更新。")
                            .setPositiveButton("知道了", null)
                            .show()
                    } else {
                        ToastUtils.show("VIP到期时间已更新")
                    }
                }
            } else {
                ToastUtils.show("延期失败：$msg")
            }
        }
    }

    /**
     * Carries the day's MMKV key and the count read before the ad, so a reward stores that count
     * plus one.
     */
    inner class PostponeAdListener(
        private val mmkv: MMKV,
        private val mmkvKey: String,
        private val postponeCount: Int,
    ) : AdListener {
        override fun onLoad(ad: BaseAd) {
            postponeAd = ad
        }

        override fun onReward(ad: BaseAd) {
            // The count is written with a 24-hour expiry (3600 × 24 seconds) before the server
            // postpone call. A failed postpone still uses up one of the day's attempts.
            mmkv.encode(mmkvKey, postponeCount + 1, 3600 * 24)
            MKMP.getInstance().api().randomPostponeVip(PostponeVipCallback())
        }

        override fun onShowFail(ad: BaseAd) {
            ToastUtils.show("广告播放失败")
        }

        override fun onSkipped(ad: BaseAd) {
            ToastUtils.show("未看完广告，VIP未获得延期")
        }

        override fun onLoadFail(ad: BaseAd?) {
            // Re-initializes the ad SDK after a load failure, then tells the user.
            MKMP.getInstance().initEasyAds()
            ToastUtils.show("广告拉取失败")
        }
    }


    /**
     * A fun interface, so a lambda can also be used where openWithImagePicker uses an object
     * expression.
     */
    fun interface ImagePickCallback {
        fun onUri(uri: Uri)
    }


    /**
     * Request code 10010 matches launchCamera. Any other result for that code, such as a cancel,
     * deletes the row created before the capture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 10010) {
            openCartoonFromCamera()
        } else if (requestCode == 10010) {
            // no photo was taken: the empty picture entry made for it goes
            cameraImageUri?.let { contentResolver.delete(it, null, null) }
        }
    }


    /**
     * Swallows the back key while an ad flow holds backAllowed at false.
     */
    override fun onBackPressed() {
        if (backAllowed) {
            super.onBackPressed()
        }
    }

    /**
     * Only for non-VIP users. Pending flags take priority and open the splash-ad screen, blocking
     * back for 1 second. Otherwise, a requested inst ad that has loaded is shown with a loading
     * dialog, and back stays blocked until the ad shows or 3 seconds pass.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isVip) {
            if (splashPending || instPending) {
                ActivityNavigator.openSplashAd(this, instPending)
                backAllowed = false
                binding.adContainer.postDelayed({
                    backAllowed = true
                }, 1000)
                // Both flags are cleared here, so one event leads to at most one splash-ad screen
                // opening.
                splashPending = false
                instPending = false
                adShowing = true
            } else {
                val ad = instAd
                if (instReady && ad != null) {
                    // Cleared first so that later onResume calls do not show the same ad again.
                    instReady = false
                    backAllowed = false
                    loadingDialog.show()

                    if (ad.isReady) {
                        ad.show()
                    } else {
                        MyApplication.getInstance().executor.execute {
                            // 最多等待3秒广告就绪
                            val startTime = System.currentTimeMillis()
                            // Polls every 50 ms for up to 3000 ms. If the ad is still not ready
                            // after that, nothing is shown, and the 3-second postDelayed below
                            // still restores back and closes the dialog.
                            while (System.currentTimeMillis() - startTime < 3000 && !ad.isReady) {
                                Thread.sleep(50)
                            }
                            runOnUiThread {
                                if (ad.isReady) {
                                    ad.show()
                                }
                            }
                        }
                    }
                    binding.adContainer.postDelayed({
                        backAllowed = true
                        loadingDialog.dismiss()
                    }, 3000)
                    // This is the only place adShowing becomes false, which is what allows the
                    // splash branch of showFullVideoAd on the next pay-page event.
                    adShowing = false
                }
            }
        }
    }

    /**
     * Runs when the pay page opens. It does nothing if an inst ad is already loaded and ready. It
     * then picks one outcome: schedule the splash screen, request a full-screen video now, or mark
     * instPending for the next onResume.
     */
    private fun showFullVideoAd() {
        if (instAd?.isReady == true) {
            return
        }
        MyApplication.getMMKV().run {
            // 10 minutes is 600000 ms. decodeLong returns 0 when the key is missing, so on first
            // use the elapsed time is far above the gap.
            val splashGapRestrict = 1000 * 60 * 10
            val splashLastAdShowingTime = decodeLong("main_splash_ad_showing_millis")
            if (System.currentTimeMillis() - splashLastAdShowingTime > splashGapRestrict && !adShowing) {
                splashPending = true
                instPending = false
                instReady = false
                return
            }
            val instGapRestrict = 1000 * 60 * 10 // 10分钟请求一次全屏高价值广告
            val instLastRequestTime = decodeLong("main_inst_ad_showing_millis")
            if (System.currentTimeMillis() - instLastRequestTime > instGapRestrict && !instRequested) {
                instPending = false
                splashPending = false
                instRequested = true
                // Set before the ad exists. onResume shows it only after onLoad has stored it in
                // instAd.
                instReady = true
                instAd?.destroy()
                instAd = null
                AdHelper.showFullVideo(this@MainActivity, FullVideoAdOptions().apply {
                    muted = true
                    loadingView = DialogWrapper(this@MainActivity)
                    fullScreen = true
                    listener = object : AdListener {
                        // Resets all request state, so the next pay-page event can try again
                        // straight away.
                        override fun onLoadFail(ad: BaseAd?) {
                            ad?.destroy()
                            backAllowed = true
                            instAd = null
                            instReady = false
                            instRequested = false
                        }

                        // Clears only instRequested. instReady and instAd are left as they are.
                        override fun onError(ad: BaseAd) {
                            instRequested = false
                        }

                        override fun onVideoComplete(ad: BaseAd) {
                            loadingDialog.dismiss()
                        }

                        override fun onLoad(ad: BaseAd) {
                            instAd = ad
                        }

                        override fun onClose(ad: BaseAd) {
                            ad.destroy()
                            loadingDialog.dismiss()
                            backAllowed = true
                            instAd = null
                        }

                        // The time stored here is what the 10-minute gap check in this method
                        // reads.
                        override fun onShow(ad: BaseAd) {
                            backAllowed = true
                            loadingDialog.dismiss()
                            MyApplication.getMMKV().encode("main_inst_ad_showing_millis", System.currentTimeMillis())
                        }
                    }
                })
            } else {
                instPending = true
            }
        }
    }

    /**
     * The width is the screen width minus 8 dp. A 5-second timeout is passed in the options. Load,
     * render or close failures clear and hide the container and destroy the ad.
     */
    private fun showFeedAd() {
        AdHelper.showFeed(this, binding.adContainer, FeedAdOptions().apply {
            width = ContextUtils.getScreenWidth() - ContextUtils.dpToPx(8.0f)
            autoPlay = false
            showCloseButton = false
            timeoutMillis = 5000L
            listener = object : AdListener {
                override fun onLoad(ad: BaseAd) {
                    feedAd = ad
                    binding.adContainer.visibility = View.VISIBLE
                }

                override fun onLoadFail(ad: BaseAd?) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.visibility = View.GONE
                    ad?.destroy()
                }

                override fun onClose(ad: BaseAd) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.visibility = View.GONE
                    ad.destroy()
                }

                override fun onRenderFail(ad: BaseAd, error: String?) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.visibility = View.GONE
                    ad.destroy()
                }

                override fun onShow(ad: BaseAd) {
                    // 广告高度不超过屏幕宽度的1.2倍
                    binding.adContainer.postDelayed({
                        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the
                        // content's natural height. For example, on a screen 1080 px wide, a
                        // container taller than 1296 px is clamped to 1296.
                        binding.adContainer.measure(0, 0)
                        val maxHeight = ContextUtils.getScreenWidth() * 1.2
                        if (binding.adContainer.measuredHeight > maxHeight) {
                            val layoutParams = binding.adContainer.layoutParams
                            layoutParams.height = maxHeight.toInt()
                            binding.adContainer.layoutParams = layoutParams
                        }
                    }, 500)
                }
            }
        })
    }

    /**
     * Skipped for VIP users. Otherwise back is blocked until the ad shows, closes or fails to
     * load, or for at most 3 seconds through the delayed reset.
     */
    private fun showInterstitialAd() {
        if (AppUtils.isVip) {
            return
        }
        backAllowed = false
        interstitialAd?.destroy()
        binding.adContainer.postDelayed({
            backAllowed = true
        }, 3000)
        AdHelper.showInterstitial(this, InterstitialAdOptions().apply {
            muted = true
            listener = object : AdListener {
                override fun onLoad(ad: BaseAd) {
                    interstitialAd = ad
                }

                override fun onClose(ad: BaseAd) {
                    backAllowed = true
                }

                override fun onShow(ad: BaseAd) {
                    backAllowed = true
                }

                override fun onLoadFail(ad: BaseAd?) {
                    backAllowed = true
                }
            }
        })
    }

    /**
     * The per-day key limits rewards to 10. A second gate needs at least 45000 ms since the last
     * confirmed watch. For example, with 3 rewards used today, a new reward stores 4.
     */
    private fun watchAdForVip() {
        val currentDay = TimeUtils.formatDate(System.currentTimeMillis())
        val mmkvKey = "postponevip_$currentDay"
        val mmkv = MyApplication.getAutoKeyMmkv()
        // decodeInt returns 0 for a day without an entry, so the first attempt of each day starts
        // from 0.
        val postponeCount = mmkv.decodeInt(mmkvKey)
        if (postponeCount >= 10) {
            ToastUtils.show("今日延期次数已用完，请明日再来")
            return
        }
        val lastAdShowingTime = mmkv.decodeLong("postponevip_last_time")
        if (System.currentTimeMillis() - lastAdShowingTime < 45000) {
            AlertDialog.Builder(this)
                .setMessage("您的操作太快了，请至少间隔1分钟再来")
                .setPositiveButton("知道了", null)
                .show()
            return
        }
        AlertDialog.Builder(this)
            .setMessage("观看视频广告可随机获得0.2~5天的VIP延期时间")
            .setPositiveButton("立即观看") { _, _ ->
                mmkv.encode("postponevip_last_time", System.currentTimeMillis(), 3600)
                // The "postponevip_last_time" timestamp is written with a 3600-second expiry just
                // before this, so the 45-second gate reads 0 again after an hour. The earlier
                // reward ad object is destroyed before a new one is requested.
                postponeAd?.destroy()
                AdHelper.showReward(this@MainActivity, RewardAdOptions().apply {
                    muted = true
                    autoPlay = true
                    loadingView = DialogWrapper(this@MainActivity)
                    timeoutMillis = 5000L
                    listener = PostponeAdListener(mmkv, mmkvKey, postponeCount)
                })
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
