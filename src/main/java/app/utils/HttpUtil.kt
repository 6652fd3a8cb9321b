package app.utils

import java.net.HttpURLConnection
import java.net.URL

/**
 * POST requests to the photo API (https://aip.baidubce.com). When the system property
 * [HOST_PROPERTY] is set (e.g. "http://127.0.0.1:8123"), it replaces that scheme, host and port,
 * so that the calls go to a server on this machine.
 */
object HttpUtil {
    const val HOST_PROPERTY = "baidu.aip.host"
    private const val HOST = "https://aip.baidubce.com"

    /**
     * Sends [params] with [contentType] to [requestUrl]?access_token=[accessToken] and returns the
     * reply body.
     */
    @Throws(Exception::class)
    fun post(requestUrl: String, accessToken: String, contentType: String, params: String): String {
        return postGeneralUrl("$requestUrl?access_token=$accessToken", contentType, params)
    }

    /**
     * Sends [params] to [generalUrl] as it is and returns the reply body (also of an error reply).
     */
    @Throws(Exception::class)
    fun postGeneralUrl(generalUrl: String, contentType: String, params: String): String {
        val host = System.getProperty(HOST_PROPERTY)
        val url = if (host.isNullOrEmpty()) generalUrl else generalUrl.replaceFirst(HOST, host.trimEnd('/'))
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", contentType)
            connection.connectTimeout = 15000
            connection.readTimeout = 60000
            connection.doOutput = true
            connection.outputStream.use { it.write(params.toByteArray(Charsets.UTF_8)) }
            val stream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
            return stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
        } finally {
            connection.disconnect()
        }
    }
}
