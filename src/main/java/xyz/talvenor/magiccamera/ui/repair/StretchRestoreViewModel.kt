/*
 * Sends a picture to Baidu's image-process stretch-restore endpoint and saves the restored picture
 * as a PNG in the app cache. process reads and closes the input stream, deletes the previous
 * result file and passes the bytes to restoreImage. restoreImage posts the request, parses the
 * JSON reply and writes the decoded image into the inherited resultFile. publishResult then clears
 * the inherited loading state and fires resultEvent and generated only if that file exists. Every
 * failure path goes through reportError and ends with callback(false).
 */
package xyz.talvenor.magiccamera.ui.repair

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import common.AppLog
import common.FileNameUtil
import common.StreamUtil
import common.ToastUtils
import java.io.File
import java.io.InputStream
import java.net.URLEncoder
import mymkmp.lib.entity.Event
import app.utils.AppHelper
import app.utils.Base64Util
import app.utils.HttpUtil
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.ui.BaiDuApiViewModel

class StretchRestoreViewModel : BaiDuApiViewModel() {

    /**
     * Starts as false and is set to true by a successful publishResult; nothing in this class sets
     * it back to false.
     */
    val generated = MutableLiveData<Boolean?>().apply { value = false }

    /**
     * 报告错误，通知用户并取消加载
     */
    private fun reportError(userMsg: String, logMsg: String) {
        AppLog.e("StretchRestoreViewModel", "生成失败：$logMsg")
        // Posting false here ends the loading state for every failure path, so callers only need
        // to report the error.
        loadingState.postValue(false)
        ToastUtils.show(userMsg)
    }

    /**
     * 调用百度 API 进行拉伸恢复
     */
    private fun restoreImage(bs: ByteArray, callback: (Boolean) -> Unit) {
        loadingState.postValue(true)
        val accessToken = MyApplication.getInstance().getAccessToken("imageprocess")
        // A missing token fails before any network call, and the logged message is empty in this
        // case.
        if (accessToken?.accessToken == null) {
            reportError("生成失败", "")
            callback(false)
            return
        }
        try {
            // The bytes are Base64-encoded and then URL-encoded because they travel as the image
            // field of a form-urlencoded body.
            val imgParam = URLEncoder.encode(Base64Util.encode(bs), "UTF-8")
            AppLog.d("StretchRestoreViewModel", "imgParam = $imgParam")
            val result = HttpUtil.post(
                "https://aip.baidubce.com/rest/2.0/image-process/v1/stretch_restore",
                accessToken.accessToken!!,
                "application/x-www-form-urlencoded",
                "image=$imgParam"
            )
            AppLog.d("StretchRestoreViewModel", "result = $result")
            // If the reply is not a JSON object, asJsonObject throws, and the catch below reports
            // it as a generic failure.
            val root = JsonParser.parseString(result)
            var errorMsg = ""
            val resError = root.asJsonObject["error_msg"]
            if (resError != null) {
                resError.asString?.let { errorMsg = it }
            }
            // run is inline, so the return inside this block leaves restoreImage itself.
            errorMsg.run {
                val res = root.asJsonObject["image"]?.asString
                // A reply without an image, or with an empty one, is a failure even when error_msg
                // is absent; errorMsg then stays empty and the else branch shows the generic
                // message. For example, {"error_msg":"image size error"} gives the size toast and
                // callback(false).
                if (TextUtils.isEmpty(res)) {
                    when (errorMsg) {
                        "connection or read data time out" -> {
                            reportError("连接超时或读取数据超时", errorMsg)
                        }

                        "read image file error" -> {
                            reportError("读取图片文件错误", errorMsg)
                        }

                        "image length error" -> {
                            reportError("图片边长不符合要求", errorMsg)
                        }

                        "image size error" -> {
                            reportError("图片大小超限", errorMsg)
                        }

                        "unsupported image format" -> {
                            reportError("不支持的图片格式", errorMsg)
                        }

                        else -> {
                            reportError("生成失败", errorMsg)
                        }
                    }
                    callback(false)
                    return
                }

                // 解码 base64 图片
                val data = Base64Util.decode(res!!)
                // Each run writes to a new generated name under cacheDir; the previous result was
                // already deleted in process.
                resultFile = File(MyApplication.getInstance().cacheDir, FileNameUtil.uniqueName() + ".png")
                resultFile!!.outputStream().use {
                    it.write(data)
                }

                // Paid users publish through consume, others at once; publishResult still checks
                // the file and may report failure.
                if (AppHelper.hasPaidAccess()) {
                    consume {
                        publishResult()
                    }
                } else {
                    publishResult()
                }
                // This runs as soon as the file is written, whatever publishResult later reports,
                // so the caller can see true even when publishing fails.
                callback(true)
            }
        } catch (e: Exception) {
            // Any exception, including an I/O error while writing the file, is logged with its
            // stack trace and shown as the generic failure.
            reportError("生成失败", Log.getStackTraceString(e))
            callback(false)
        }
    }

    /**
     * Runs inside consume on the paid path and directly on the other path. It ends loading first,
     * so the indicator clears on both outcomes.
     */
    private fun publishResult() {
        loadingState.postValue(false)
        if (resultFile?.exists() == true) {
            resultEvent.postValue(Event(Unit))
            generated.postValue(true)
        } else {
            reportError("生成失败", "临时生成文件保存失败")
        }
    }

    override fun getGoodsCategory(): Int = 130

    override fun getGoodsKind(): String = "图片编辑_拉伸恢复"

    override fun process(
        inputStream: InputStream, callback: (Boolean) -> Unit
    ) {
        try {
            // The whole stream is read into memory before the request. It is closed here on
            // success and in the catch on failure.
            val bs = inputStream.readBytes()
            StreamUtil.close(inputStream)

            // 删除旧文件
            resultFile?.delete()
            // 开启拉伸恢复
            restoreImage(bs, callback)
        } catch (e: Exception) {
            StreamUtil.close(inputStream)
            reportError("生成失败", Log.getStackTraceString(e))
            callback(false)
        }
    }
}
