/*
 * Exercises the two payment screens against a logged-in account. The VIP screen lists its goods,
 * and a payment it cannot complete shows a short message and leaves the user without VIP. The
 * consumable screen prices each pack from a unit price and a discount. A paid pack then finishes
 * the screen and updates the count on the feature screen that opened it. The shared flag
 * AbstractPayViewModel.paidForTest decides how a payment turns out, and it is reset after every
 * test.
 */
package xyz.talvenor.magiccamera.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.utils.ActivityNavigator
import com.github.authpay.pay.AbstractPayViewModel
import java.io.File
import java.time.Duration
import mymkmp.lib.MKMP
import mymkmp.lib.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.grantConsumables
import xyz.talvenor.magiccamera.ui.denoise.DenoiseActivity
import xyz.talvenor.magiccamera.ui.denoise.DenoiseViewModel
import xyz.talvenor.magiccamera.ui.pay.OpenVipActivity
import xyz.talvenor.magiccamera.ui.pay.PayConsumableActivity

@RunWith(RobolectricTestRunner::class)
class PayScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Joins the name, current price and original price shown in one row of the list, separated by
     * single spaces, so a whole row can be compared as one string.
     */
    private fun texts(list: RecyclerView, row: Int) = listOf(R.id.tvName, R.id.tvNow, R.id.tvOrigin)
        .joinToString(" ") { list.getChildAt(row).findViewById<TextView>(it).text }

    @Before
    fun login() {
        MKMP.getInstance().api().loginByPassword("13800138000", "secret") { _, _, _, _ -> }
        idle()
    }

    @After
    fun unpaid() {
        // Puts the payment outcome back to unpaid so that a paid run cannot leak into the next
        // test.
        AbstractPayViewModel.paidForTest = false
    }

    @Test
    fun vipScreenListsTheGoodsAndAPaymentEndsUnpaid() {
        val vip = Robolectric.setupActivity(OpenVipActivity::class.java)
        idle()
        val list = vip.findViewById<RecyclerView>(R.id.recyclerView)
        // The VIP screen lists three goods; the first row shows the monthly VIP at 18 now and 30
        // originally.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("月度VIP 18 30", texts(list, 0))
        // paidForTest is still false here, so the payment comes back as not completed.
        vip.findViewById<View>(R.id.goPaySubmit).performClick()
        idle()
        val message = ShadowDialog.getLatestDialog()
        assertEquals("支付未完成", message.findViewById<TextView>(R.id.tv).text.toString())
        // Advancing the clock by two seconds lets the message dialog close by itself; the screen
        // stays open and the account does not become VIP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(message.isShowing)
        assertFalse(vip.isFinishing)
        assertFalse(AppUtils.isVip())
    }

    @Test
    fun consumablePacksArePricedAndAPaidPackRefreshesTheFeatureScreen() {
        val intent = Intent(app, DenoiseActivity::class.java).putExtra("image_uri", Uri.fromFile(File("photo.png")))
        val feature = Robolectric.buildActivity(DenoiseActivity::class.java, intent).setup().get()
        idle()
        val featureModel = ViewModelProvider(feature)[DenoiseViewModel::class.java]
        // Opens the payment screen for the goods that the feature screen loaded, the same way the
        // feature screen itself would.
        ActivityNavigator.openConsumablePay(feature, featureModel.goods!!)
        // Builds the payment screen from the intent that openConsumablePay started.
        val pay = Robolectric.buildActivity(PayConsumableActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val list = pay.findViewById<RecyclerView>(R.id.recyclerView)
        // 0.99 each; 10 and 20 at the wholesale discount 0.8 from 10 on
        assertEquals(listOf("1次 0.99元 1.99元", "10次 7.92元 19.9元", "20次 15.84元 39.8元"), (0..2).map { texts(list, it) })

        // the purchase is paid (the test's answer) and the server has counted it
        AbstractPayViewModel.paidForTest = true
        // Ten consumables are credited on the server side for the feature's goods, to match the
        // 10-pack that is bought next.
        grantConsumables(featureModel.goods!!.id!!, 10)
        // Row 1 is the 10-pack. It has to be selected before submitting, and once paid the screen
        // finishes and the feature model reloads its count as 10.
        list.getChildAt(1).performClick()
        pay.findViewById<View>(R.id.goPaySubmit).performClick()
        idle()
        assertTrue(pay.isFinishing)
        assertEquals(10, featureModel.consumableCount.value)
    }
}
