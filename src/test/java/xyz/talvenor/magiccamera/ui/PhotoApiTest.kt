package xyz.talvenor.magiccamera.ui

import aip.PhotoApiServer
import app.utils.HttpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.entity.BaiDuAccessToken

@RunWith(RobolectricTestRunner::class)
class PhotoApiTokenTest {
    @Test
    fun tokenIsReusedUntilFiveDaysBeforeExpiryThenFetchedAgain() {
        System.setProperty(HttpUtil.HOST_PROPERTY, PhotoApiServer.start())
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val fetched = app.getAccessToken("imageprocess")!!
        val expected = System.currentTimeMillis() + PhotoApiServer.EXPIRES_IN * 1000
        assertTrue(Math.abs(fetched.expiresTime - expected) < 60_000)
        assertEquals(fetched, app.getAccessToken("imageprocess"))

        val fiveDays = 5L * 24 * 3600 * 1000
        fun cached(expiresIn: Long) = MyApplication.getMMKV().encode(
            MyApplication.imageProcessTokenKey,
            MyApplication.gson.toJson(BaiDuAccessToken("cached", System.currentTimeMillis() + expiresIn))
        )
        cached(fiveDays + 60_000)
        assertEquals("cached", app.getAccessToken("imageprocess")!!.accessToken)
        cached(fiveDays - 60_000)
        val refetched = app.getAccessToken("imageprocess")!!.accessToken
        assertNotEquals("cached", refetched)
        assertNotEquals(fetched.accessToken, refetched)
        // the face token is cached apart
        assertNotEquals(refetched, app.getAccessToken("face")!!.accessToken)
    }
}
