/*
 * Keeps a cached AppConfig for access checks and also holds small UI helpers: consent dialogs,
 * clipboard copy, a tiled watermark and phone masking. fetchAppConfig fills the cache in the
 * background once a geo or IP city is known, and setAppConfig replaces it directly. hasPaidAccess
 * and isConsumeRequired read the cache to decide whether charging rules apply. The cache is a
 * plain field, written from the request callback and read by callers without any locking. The
 * other helpers do not touch that state.
 */
package app.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import common.ToastUtils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.AppConfig
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.utils.AppUtils
import xyz.talvenor.magiccamera.MyApplication

/**
 * 应用级帮助方法：授权确认弹窗、剪贴板、VIP 判断、AppConfig 拉取、水印与手机号脱敏。
 */
object AppHelper {
    /**
     * Null until it is set or fetched. While it is null, access checks fall back to the VIP flag
     * alone, and isConsumeRequired is always false.
     */
    private var appConfig: AppConfig? = null

    fun setAppConfig(config: AppConfig?) {
        appConfig = config
    }

    /**
     * A null text does nothing, not even the toast. A missing clipboard service skips the copy but
     * still shows msg.
     */
    fun copyToClipboard(context: Context, label: String, text: String?, msg: String) {
        if (text == null) return
        val clipboard = context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE)
                as? ClipboardManager
        // 创建一个 ClipData 对象
        val clip = ClipData.newPlainText(label, text)

        // 将 ClipData 设置到系统剪贴板中
        clipboard?.setPrimaryClip(clip)

        ToastUtils.show(msg)
    }

    /**
     * With a cached config, the callback fires at once and the refresh below runs without
     * reporting back. With no cache, the callback fires later, either with the server result or
     * with null after the wait. The lambda sees callback after it has been nulled, because that
     * happens before execute is called.
     */
    fun fetchAppConfig(callback: ((AppConfig?) -> Unit)? = null) {
        var callback = callback

        val config = appConfig
        if (config != null) {
            callback?.invoke(config)
            // 已有缓存配置时仍在后台刷新，但不再回调
            callback = null
        }

        MyApplication.getInstance().executor.execute {
            // 等待定位城市或 IP 城市就绪后再拉取配置，最多等待 5s
            val timeoutMillis = 5000L
            val startTime = System.currentTimeMillis()
            // Polls every 100 ms, so there are roughly 50 checks before giving up. The request
            // goes out as soon as either city string is non-empty.
            while (System.currentTimeMillis() - startTime < timeoutMillis) {
                if ((!AppUtils.currentGeoCity.isNullOrEmpty()) ||
                    (!AppUtils.currentIpCity.isNullOrEmpty())
                ) {
                    MKMP.getInstance().api().getAppConfig(object : RespDataCallback<AppConfig?> {
                        override fun onResponse(
                            isOk: Boolean, code: Int, message: String, respData: AppConfig?
                        ) {
                            // A failed or empty response leaves the previous cache in place, but
                            // the callback still receives respData as returned, which may be null.
                            if (isOk && respData != null) {
                                appConfig = respData
                            }
                            callback?.invoke(respData)
                        }
                    })
                    return@execute
                }
                // An interrupt is swallowed here and polling continues until the 5 s limit.
                try {
                    Thread.sleep(100)
                } catch (e: Throwable) {
                    // 捕获 InterruptedException 和可能的运行时错误
                }
            }

            // 超时仍未获得城市信息，不再拉取
            callback?.invoke(null)
        }
    }

    /**
     * With a config cached, either the charge switch or VIP grants access. Without one, only VIP
     * does.
     */
    fun hasPaidAccess(): Boolean {
        val config = appConfig;
        if (config != null) {
            if (AppUtils.isCharge() || AppUtils.isVip()) return true;
            return false;
        } else {
            return AppUtils.isVip();
        }
    }

    /** Whether using a charged feature spends a consumable: charging is on and the user is no VIP. */
    fun isConsumeRequired(): Boolean = hasPaidAccess() && !AppUtils.isVip()

    /**
     * Names forWhat as the purpose in the message. agreeCallback runs only on the positive button,
     * and refusing just dismisses the dialog.
     */
    fun showFaceAuthDialog(
        activity: Activity,
        forWhat: String,
        agreeCallback: () -> Unit,
    ) {
        AlertDialog.Builder(activity)
            .setTitle("须知")
            .setMessage("请确保您提供的人像图片已获得本人授权同意，本次操作需要获取您提供的人像图片中的面部特征用于${forWhat}，是否同意APP使用上述信息进行此次操作？")
            .setPositiveButton(
                "同意"
            ) { dialog: DialogInterface?, which: Int ->
                agreeCallback.invoke()
            }
            .setNegativeButton("拒绝", null)
            .show()
    }

    /**
     * Same flow as showFaceAuthDialog, with the purpose fixed to cutting the portrait out of the
     * picture.
     */
    fun showPortraitAuthDialog(
        activity: Activity,
        agreeCallback: () -> Unit,
    ) {
        AlertDialog.Builder(activity)
            .setTitle("须知")
            .setMessage("请确保您提供的人像图片已获得本人授权同意，本次操作需要获取您提供的人像图片中的面部特征用于将人像从图片中抠出来，是否同意APP使用上述信息进行此次操作？")
            .setPositiveButton(
                "同意"
            ) { dialog: DialogInterface?, which: Int ->
                agreeCallback.invoke()
            }
            .setNegativeButton("拒绝", null)
            .show()
    }

    /**
     * 给图片添加水印
     *
     * @param text          水印文字
     * @param bitmap        原图
     * @param color         水印文字颜色
     * @param isSmallerSize 是否为小尺寸图片
     */
    fun addWatermark(
        context: Context,
        bitmap: Bitmap,
        text: String,
        color: Int,
        isSmallerSize: Boolean
    ): Bitmap? {
        val textSize: Float
        val padding: Float
        // Small images get 18 sp text with 25 dp gaps, and others get 54 sp with 75 dp. Both
        // values are converted to pixels for the current display density.
        if (isSmallerSize) {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 18f,
                context.resources.displayMetrics
            )
            padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25f,
                context.resources.displayMetrics
            )
        } else {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 54f,
                context.resources.displayMetrics
            )
            padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 75f,
                context.resources.displayMetrics
            )
        }

        val w = bitmap.width
        val h = bitmap.height
        val length: Int
        // length is the diagonal of a square on the longer side, so the rotated grid spans the
        // whole bitmap. For 1000x800, length = sqrt(2,000,000) = 1414.
        if (w > h) {
            length = Math.sqrt((w * w * 2).toDouble()).toInt()
        } else {
            length = Math.sqrt((h * h * 2).toDouble()).toInt()
        }

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = Rect()
        textPaint.textSize = (textSize)
        // The measured text bounds set the grid step: columns advance by textWidth + padding, and
        // rows by textHeight + padding.
        textPaint.getTextBounds(text, 0, text.length, rect)
        val textWidth = rect.width()
        val textHeight = rect.height()

        val withText = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(withText)
            val srcRect = Rect(0, 0, bitmap.width, bitmap.height)
            val dstRect = Rect(0, 0, w, h)
            val paint = Paint()
            paint.setDither(true)
            paint.setFilterBitmap(true)
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint)
            canvas.drawColor(Color.TRANSPARENT)
            textPaint.color = (color)
            // An alpha of 127 out of 255 leaves the watermark about half transparent over the
            // photo.
            textPaint.alpha = (127)
            textPaint.setDither(true)
            textPaint.setFilterBitmap(true)
            // Moves the origin before the -45 degree turn so the tiled square covers the image.
            // With w=1000, h=800 and a padding of 200 px, the shift is (1000-1414-200,
            // 1414-1000+200) = (-614, 614).
            if (w > h) {
                canvas.translate((w - length - padding), (length - w + padding))
            } else {
                canvas.translate((h - length - padding), (length - h + padding))
            }

            canvas.rotate(-45f)
            var positionX = 0
            while (positionX <= length) {
                var positionY = 0
                // 每一列中奇偶行交错半个文字宽度
                var row = 0
                while (positionY <= length) {
                    if (row % 2 == 0) {
                        canvas.drawText(text, positionX.toFloat(), positionY.toFloat(), textPaint)
                    } else {
                        canvas.drawText(
                            text,
                            (positionX + textWidth / 2).toFloat(),
                            positionY.toFloat(),
                            textPaint
                        )
                    }

                    // Each step truncates the position to Int, so any fractional part of padding
                    // is dropped row by row.
                    positionY = (positionY + padding + textHeight).toInt()
                    row++
                }

                positionX = (positionX + textWidth + padding).toInt()
            }
            canvas.save()
        } catch (e: OutOfMemoryError) {
            // Drawing on a large bitmap can run out of memory. The partly drawn bitmap is
            // released, and null tells the caller that no watermark was made.
            if (!withText.isRecycled) {
                withText.recycle()
            }
            return null
        }
        return withText
    }

    /**
     * Needs at least 11 characters and otherwise returns an empty string. It keeps the first three
     * characters and everything from index 7, so 13812345678 becomes 138****5678.
     */
    fun maskPhoneNumber(phoneNumber: String?): String {
        if ((if (phoneNumber != null) phoneNumber.length else 0) < 11) return ""

        val phoneN: String = phoneNumber!!.substring(0, 3)
        val phoneE: String = phoneNumber.substring(7)

        return phoneN + "****" + phoneE
    }
}
