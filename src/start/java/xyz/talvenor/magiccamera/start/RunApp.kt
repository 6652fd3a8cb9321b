package xyz.talvenor.magiccamera.start

import aip.PhotoApiServer
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.utils.HttpUtil
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start on this machine: Robolectric is its host. Starts the launcher activity that the
 * manifest names, lets the main looper run, and for each screen that comes to the front prints
 * its activity class and the texts on it and writes a PNG of it under target/screens/.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        // Robolectric's native graphics, which draws the screens' pixels into the PNGs, ships for
        // x86_64 Linux only; elsewhere the screens run in its legacy graphics mode.
        if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) System.setProperty("robolectric.graphicsMode", "NATIVE")
        System.setProperty(HttpUtil.HOST_PROPERTY, PhotoApiServer.start())
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    private val out = File("target/screens").apply { mkdirs() }
    private var shown = 0

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo
        if (info == null) {
            println("no launcher activity in the manifest yet")
            return
        }
        var intent: Intent? = main.setClassName(app, info.name)
        var lastDialog: Dialog? = null
        while (intent != null && shown < 10) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            show(activity.javaClass.name, activity.window.decorView)
            ShadowDialog.getLatestDialog()?.takeIf { it !== lastDialog && it.isShowing }?.let {
                lastDialog = it
                show("dialog on ${activity.javaClass.simpleName}", it.window!!.decorView)
                // The first run's privacy policy: agree, as the user does, so the start goes on.
                find(it.window!!.decorView, "同意")?.let { agree ->
                    agree.performClick()
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun show(title: String, root: View) {
        println("== $title")
        texts(root).forEach { println("   \"$it\"") }
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shown, title.substringAfterLast('.').replace(' ', '_')))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: ${file.path}")
    }

    private fun find(v: View, text: String): View? = when (v) {
        is TextView -> v.takeIf { it.text?.toString() == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
