/*
 * Runs against the real MyApplication. The first test checks what app start hands to MKMP: the
 * app, its BuildConfig, the init result, the channel and the app info. The second test signs in,
 * gives the user one consumable through grantConsumables, and follows the count through two
 * consume calls. The third test checks that MMKV keys with an expiry in seconds read back as
 * default values once that time has passed.
 */
package xyz.talvenor.magiccamera

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import mymkmp.lib.MKMP
import mymkmp.lib.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.talvenor.magiccamera.ui.matting.MattingViewModel

@RunWith(RobolectricTestRunner::class)
class PlatformTest {
    /**
     * Runs every task queued on the main looper; the callbacks below are only delivered when this
     * is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appStartHandsItsProviderToMkmp() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // Idling first lets the start work queued by the app finish before its results are read.
        idle()
        assertSame(app, MKMP.getInstance().app)
        assertEquals(BuildConfig::class.java, MKMP.getInstance().provider!!.buildConfigClass())
        assertTrue(app.initResult!!.success)
        assertEquals("tencent", AppUtils.getChannel())
        // the app info holds the parts the app filters for
        assertEquals("WeiXin", AppUtils.getAppInfo()!!.openPlatformApps!!.first().platform)
        assertTrue(MKMP.getInstance().appFirstRunTimestamp() > 0)
    }

    @Test
    fun consumablesLoadAndConsumeOneThenRefuseAtZero() {
        val api = MKMP.getInstance().api()
        // The callback's assertion runs only when the looper is idled on the next line.
        api.loginByPassword("13800138000", "secret") { ok, _, _, _ -> assertTrue(ok) }
        idle()
        val viewModel = MattingViewModel()
        viewModel.onCreate(ProcessLifecycleOwner.get())
        idle()
        assertEquals("图片编辑_人像抠图换背景", viewModel.goods!!.kind)
        assertEquals(0, viewModel.consumableCount.value)
        // This needs the sign-in above, because grantConsumables looks the user up by the session
        // token.
        grantConsumables(viewModel.goods!!.id!!, 1)
        // A reload is needed: the count only moves from 0 to 1 after the user's consumables are
        // fetched again.
        viewModel.loadUserConsumables()
        idle()
        assertEquals(1, viewModel.consumableCount.value)
        var done = 0
        viewModel.consume { done++ }
        idle()
        assertEquals(0, viewModel.consumableCount.value)
        // Consuming at zero leaves the count at 0, but the callback still runs, so done ends at 2.
        viewModel.consume { done++ }
        idle()
        assertEquals(0, viewModel.consumableCount.value)
        assertEquals(2, done)
    }

    @Test
    fun vipExtensionLimitsExpireWithTheirKeys() {
        val mmkv = MyApplication.getAutoKeyMmkv()
        // The third argument is the expiry in seconds. Here it is 1, so the value should be gone
        // after the 1.1 s sleep.
        mmkv.encode("postponevip_last_time", 1234L, 1)
        // 3600 × 24 = 86400 s, or one day, so this key easily outlives the sleep.
        mmkv.encode("postponevip_2026-01-01", 10, 3600 * 24)
        assertEquals(1234L, mmkv.decodeLong("postponevip_last_time"))
        Thread.sleep(1100)
        // Once the key has expired it reads back as the default, 0.
        assertEquals(0L, mmkv.decodeLong("postponevip_last_time"))
        assertEquals(10, mmkv.decodeInt("postponevip_2026-01-01"))
    }
}
