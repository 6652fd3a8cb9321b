package baidu

import android.util.Log
import app.utils.HttpUtil
import com.google.gson.JsonParser
import java.net.URLEncoder
import xyz.talvenor.magiccamera.entity.BaiDuAccessToken

/**
 * Fetches photo-API access tokens with the OAuth client-credentials call. "face" and
 * "imageprocess" use the keys of their own API application.
 */
object BaiduTokenHelper {
    private const val TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token"

    private const val FACE_API_KEY = "YOUR_BAIDU_FACE_API_KEY"
    private const val FACE_SECRET_KEY = "YOUR_BAIDU_FACE_SECRET_KEY"
    private const val IMAGE_PROCESS_API_KEY = "YOUR_BAIDU_IMAGE_PROCESS_API_KEY"
    private const val IMAGE_PROCESS_SECRET_KEY = "YOUR_BAIDU_IMAGE_PROCESS_SECRET_KEY"

    /**
     * Returns the new token with its expiry as absolute epoch milliseconds, or null for an unknown
     * type or a failed call.
     */
    fun fetchToken(type: String): BaiDuAccessToken? {
        val (apiKey, secretKey) = when (type) {
            "face" -> FACE_API_KEY to FACE_SECRET_KEY
            "imageprocess" -> IMAGE_PROCESS_API_KEY to IMAGE_PROCESS_SECRET_KEY
            else -> return null
        }
        return try {
            val params = "grant_type=client_credentials&client_id=" + URLEncoder.encode(apiKey, "UTF-8") +
                "&client_secret=" + URLEncoder.encode(secretKey, "UTF-8")
            val reply = JsonParser.parseString(
                HttpUtil.postGeneralUrl("$TOKEN_URL?$params", "application/x-www-form-urlencoded", "")
            ).asJsonObject
            val token = reply["access_token"]?.asString
            if (token == null) {
                Log.e("BaiduTokenHelper", "获取token失败：$reply")
                return null
            }
            BaiDuAccessToken(token, System.currentTimeMillis() + reply["expires_in"].asLong * 1000)
        } catch (e: Exception) {
            Log.e("BaiduTokenHelper", "获取token失败", e)
            null
        }
    }
}
