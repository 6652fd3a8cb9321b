/*
 * Checks FilterActivity on a blank 40 x 30 PNG. Clicking a row of the filter list installs a
 * MultiTextureFilter with that filter's fragment shader, and the choice survives recreation.
 * Clicking the hint image then saves a picture of the photo's size under Pictures/appName for a
 * VIP login, or starts OpenVipActivity otherwise.
 */
package xyz.talvenor.magiccamera.ui.filter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import filter.MultiTextureFilter
import gl.egl.GlUtil
import java.io.File
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.utils.AppUtils
import xyz.talvenor.magiccamera.ui.pay.OpenVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The GL pipeline runs through with no pixels here: Robolectric draws no GL. */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: ActivityController<FilterActivity>

    private fun openWithPhoto(): FilterActivity {
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, FilterActivity::class.java).putExtra("image_uri", Uri.fromFile(photo))
        screen = Robolectric.buildActivity(FilterActivity::class.java, intent).setup()
        // Idling lets the RecyclerView lay out, so pick() finds its view holders.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.get()
    }

    private fun pick(activity: FilterActivity, position: Int) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which fails
        // here.
        activity.binding.filterList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A missing folder reads as an empty list.
     */
    private fun savedPictures() =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppUtils.appName)
            .listFiles()?.toList() ?: emptyList()

    @Test
    fun filtersThePickedPhotoAndSavesIt() {
        // Saves a login whose VIP status expires an hour ahead, before the activity opens.
        AppUtils.saveLoginRespData(LoginResp("token", LoginResp.UserInfo(vipExpires = System.currentTimeMillis() + 3_600_000)))
        val activity = openWithPhoto()
        assertEquals(18, activity.binding.filterList.adapter!!.itemCount)

        pick(activity, 3)
        // and still after the phone turned
        for (shown in listOf(activity, screen.recreate().get())) {
            val filter = shown.glRenderer!!.renderer
            assertEquals(MultiTextureFilter::class.java, filter.javaClass)
            assertEquals(GlUtil.loadShaderSource("ifhudson.frag", app.resources), filter.fragmentShader)
            assertEquals(View.VISIBLE, shown.binding.hintImage.visibility)
        }

        screen.get().binding.hintImage.performClick()
        val saved = BitmapFactory.decodeFile(savedPictures().single().path)
        // The saved picture keeps the photo's own 40 x 30 size.
        assertEquals(40, saved.width)
        assertEquals(30, saved.height)
    }

    @Test
    fun savingNeedsPaidAccess() {
        val activity = openWithPhoto()
        pick(activity, 1)
        activity.binding.hintImage.performClick()
        assertTrue(savedPictures().isEmpty())
        // Without a saved login, saving writes nothing and starts the VIP screen instead.
        assertEquals(OpenVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
