// Stand-in for the ads that the EasyAds SDK loads from its networks: a plain labelled view, added to
// the container given (feed, splash) or shown full screen in a dialog (interstitial, full video,
// reward). It calls its listener as a real ad does: load, show, (video complete, reward,) close.
package org.freesdk.easyads

import adlistener.AdListener
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ads.AdRequestTypes
import org.freesdk.easyads.base.BaseAd

class StandInAd(
    private val activity: Activity,
    /** One of AdRequestTypes' types. */
    val type: String,
    val listener: AdListener?,
    private val container: ViewGroup? = null,
    private val width: Int = 0,
    private val closeButton: Boolean = true,
    private val durationMillis: Long = 0,
) : BaseAd() {
    private var loaded = false
    private var shown = false
    private var destroyed = false
    private var view: View? = null
    private var dialog: Dialog? = null

    override val isReady: Boolean
        get() = loaded && !shown && !destroyed

    fun load() {
        loaded = true
        listener?.onLoad(this)
    }

    override fun show() {
        if (!isReady || activity.isFinishing || activity.isDestroyed) {
            listener?.onShowFail(this)
            return
        }
        shown = true
        val adView = adView()
        view = adView
        if (container != null) {
            container.addView(adView, ViewGroup.LayoutParams(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        } else {
            dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setCancelable(false)
                setContentView(adView)
                show()
            }
        }
        listener?.onShow(this)
        if (durationMillis > 0) {
            adView.postDelayed({ close() }, durationMillis)
        }
    }

    /** The user closes the ad (or a splash ad's time is up). */
    fun close() {
        if (view == null || destroyed) return
        remove()
        if (type == AdRequestTypes.FULL_VIDEO || type == AdRequestTypes.REWARD) {
            listener?.onVideoComplete(this)
        }
        if (type == AdRequestTypes.REWARD) {
            listener?.onReward(this)
        }
        listener?.onClose(this)
    }

    override fun destroy() {
        destroyed = true
        remove()
    }

    private fun remove() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        dialog?.dismiss()
        dialog = null
    }

    private fun adView(): View {
        val density = activity.resources.displayMetrics.density
        val label = when (type) {
            AdRequestTypes.SPLASH -> "开屏广告"
            AdRequestTypes.INTERSTITIAL -> "插屏广告"
            AdRequestTypes.FEED -> "信息流广告"
            AdRequestTypes.FULL_VIDEO -> "全屏视频广告"
            else -> "激励视频广告"
        }
        return FrameLayout(activity).apply {
            setBackgroundColor(Color.rgb(0xE3, 0xE8, 0xF0))
            addView(TextView(activity).apply {
                text = label
                textSize = 18f
                setTextColor(Color.rgb(0x33, 0x33, 0x33))
                gravity = Gravity.CENTER
                val pad = (48 * density).toInt()
                setPadding(pad, pad, pad, pad)
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER))
            if (closeButton) {
                addView(TextView(activity).apply {
                    text = if (type == AdRequestTypes.SPLASH) "跳过" else "关闭"
                    textSize = 14f
                    setTextColor(Color.WHITE)
                    setBackgroundColor(Color.argb(0x99, 0, 0, 0))
                    val pad = (8 * density).toInt()
                    setPadding(pad * 2, pad, pad * 2, pad)
                    setOnClickListener { close() }
                }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.END).apply { setMargins(0, (8 * density).toInt(), (8 * density).toInt(), 0) })
            }
        }
    }
}
