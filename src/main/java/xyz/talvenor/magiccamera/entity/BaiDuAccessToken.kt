package xyz.talvenor.magiccamera.entity

/**
 * A photo-API access token as cached by MyApplication (Gson JSON in MMKV). expiresTime is the
 * absolute expiry in epoch milliseconds, compared with System.currentTimeMillis().
 */
data class BaiDuAccessToken(
    var accessToken: String? = null,
    var expiresTime: Long = 0L
)
