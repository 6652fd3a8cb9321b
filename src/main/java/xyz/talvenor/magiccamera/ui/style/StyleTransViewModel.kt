/*
 * Sends a picked image to a remote style transfer endpoint and saves the returned picture as a PNG
 * in the cache directory. process buffers the stream, deletes any earlier resultFile and hands the
 * bytes to processImage. processImage gets a token, posts the Base64 image with the selected style
 * option, parses the JSON reply and writes the file. publishResult then clears loading and posts
 * resultEvent, either directly or inside consume when paid access is on. Every failure path ends
 * in reportError followed by callback(false).
 */
package xyz.talvenor.magiccamera.ui.style

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.github.authpay.auth.LogHelper
import com.google.gson.JsonParser
import common.AppLog
import common.FileNameUtil
import common.StreamUtil
import common.ToastUtils
import mymkmp.lib.entity.Event
import app.utils.AppHelper
import app.utils.Base64Util
import app.utils.HttpUtil
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.ui.BaiDuApiViewModel
import java.io.File
import java.io.InputStream
import java.net.URLEncoder

class StyleTransViewModel : BaiDuApiViewModel() {
    /**
     * The two arrays are parallel: dialog index i sends option styleValues[i], so both must keep
     * the same length and order.
     */
    val styleNames = arrayOf("卡通画", "铅笔画", "彩色铅笔画", "彩色糖块油画", "神奈川冲浪里油画", "薰衣草油画", "奇异油画", "呐喊油画", "哥特油画")
    val styleValues = arrayOf("cartoon", "pencil", "color_pencil", "warm", "wave", "lavender", "mononoke", "scream", "gothic")

    var selectedIndex = 0
    val selectedStyle = MutableLiveData<String>()

    init {
        selectedStyle.value = "卡通画"
    }

    /**
     * index must lie within styleNames, otherwise the array access throws before selectedIndex is
     * used for a request.
     */
    fun selectStyle(index: Int) {
        selectedIndex = index
        selectedStyle.value = styleNames[index]
    }

    /**
     * Uses postValue so it can be called off the main thread; it never invokes the callback, which
     * every caller does itself.
     */
    private fun reportError(message: String, resultString: String) {
        LogHelper.logWithPrefix("生成失败：", resultString, "StyleTransViewModel")

        loadingState.postValue(false)
        ToastUtils.show(message)
    }

    override fun process(inputStream: InputStream, callback: (success: Boolean) -> Unit) {
        try {
            val array = inputStream.readBytes()

            StreamUtil.close(inputStream)
            resultFile?.delete()

            processImage(imageBuffer = array, callback = callback)
        } catch (e: Exception) {
            StreamUtil.close(inputStream)
            reportError("生成失败", Log.getStackTraceString(e))
            callback.invoke(false)
            return
        }
    }

    private fun processImage(imageBuffer: ByteArray, callback: (success: Boolean) -> Unit) {
        loadingState.postValue(true)

        val accessToken = MyApplication.getInstance().getAccessToken("imageprocess")

        // Covers both a missing token object and one without a value; the log detail is empty in
        // this case.
        if (accessToken?.accessToken == null) {
            reportError("生成失败", "")
            callback.invoke(false)
            return
        }

        try {
            val image = Base64Util.encode(imageBuffer)

            val imgParam = URLEncoder.encode(image, "UTF-8")
            AppLog.d("StyleTransViewModel", "imgParam = $imgParam")

            // With selectedIndex 2 the body is image=<encoded>&option=color_pencil; the Base64
            // text is URL-encoded so that + / = survive the form encoding.
            val param = "image=$imgParam&option=${styleValues[selectedIndex]}"

            val result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/image-process/v1/style_trans", accessToken.accessToken!!, "application/x-www-form-urlencoded", param)
            AppLog.d("StyleTransViewModel", "result = $result")

            val root = JsonParser.parseString(result)
            // A missing error_msg becomes an empty string, which falls into the else branch below.
            val error = root.asJsonObject.get("error_msg")?.asString ?: ""
            val imgStr = root.asJsonObject["image"]?.asString

            // Success is judged only by a non-empty image field; known error_msg texts get a
            // specific toast, and any other text gets the generic one.
            if (TextUtils.isEmpty(imgStr)) {
                when (error) {
                    "connection or read data time out" ->
                        reportError("连接超时或读取数据超时", error)
                    "read image file error" ->
                        reportError("读取图片文件错误", error)
                    "image length error" ->
                        reportError("图片边长不符合要求", error)
                    "image size error" ->
                        reportError("图片大小超限", error)
                    "unsupported image format" ->
                        reportError("不支持的图片格式", error)
                    else -> {
                        reportError("生成失败", error)
                    }
                }
                callback.invoke(false)
                return
            }

            val bytes = Base64Util.decode(imgStr!!)

            // 保存图片
            val file = File(MyApplication.getInstance().cacheDir, FileNameUtil.uniqueName() + ".png")
            // resultFile is set before writing, so if the write throws, the next process call
            // still deletes this partial file.
            resultFile = file
            file.outputStream().use {
                it.write(bytes)
            }

            // With paid access the result is published through consume; otherwise it is
            // published at once.
            if (AppHelper.hasPaidAccess()) {
                consume { publishResult() }
            } else {
                publishResult()
            }

            // Invoked once consume returns, regardless of whether publishResult has run by then.
            callback.invoke(true)
        } catch (e: Exception) {
            reportError("生成失败", Log.getStackTraceString(e))
            callback.invoke(false)
            return
        }
    }

    private fun publishResult() {
        loadingState.postValue(false)

        val file = resultFile
        // If the file is missing, no resultEvent is posted and only the error toast appears.
        if (file == null || !file.exists()) {
            // 文件保存失败
            reportError("生成失败", "临时生成文件保存失败")
            return
        }

        resultEvent.postValue(Event(Unit))
    }

    override fun getGoodsCategory(): Int = 129

    override fun getGoodsKind(): String = "图片编辑_风格转换"
}
