/*
 * Sends one photo to a remote colorize endpoint and saves the returned image as a PNG in the cache
 * directory. process reads the whole stream, closes it, deletes the previous result and calls
 * colorizeImage. colorizeImage posts the Base64 image, parses the JSON reply and either writes the
 * decoded image to a new resultFile or shows an error toast. loadingState is raised at the start
 * and lowered by finishProcessing or reportError. A successful save is signalled only through
 * resultEvent; there is no separate completed flag.
 */
package xyz.talvenor.magiccamera.ui.color

import android.text.TextUtils
import android.util.Log
import app.utils.AppHelper
import app.utils.Base64Util
import app.utils.HttpUtil
import com.github.authpay.auth.LogHelper
import com.google.gson.JsonParser
import common.AppLog
import common.FileNameUtil
import common.StreamUtil
import common.ToastUtils
import mymkmp.lib.entity.Event
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.ui.BaiDuApiViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder

class ColoringViewModel : BaiDuApiViewModel() {

    override fun process(inputStream: InputStream, resultCallback: (Boolean) -> Unit) {

        try {
            // The image is fully buffered because it is sent as a single Base64 string.
            val byteArray = inputStream.readBytes()

            StreamUtil.close(inputStream)

            // 清除之前的生成文件
            resultFile?.delete()

            colorizeImage(byteArray, resultCallback)

        } catch (e: Exception) {
            StreamUtil.close(inputStream)
            reportError("上色失败", Log.getStackTraceString(e))

            resultCallback.invoke(false)
        }
    }

    /**
     * 上色
     * @param byteArray 未base64编码的照片
     * @param resultCallback 处理结果回调
     **/
    private fun colorizeImage(
        byteArray: ByteArray, resultCallback: (Boolean) -> Unit
    ) {
        loadingState.postValue(true)

        // With no token, or a token without accessToken, no request is made, and the final else
        // branch reports failure with an empty detail.
        val token = MyApplication.getInstance().getAccessToken("imageprocess")

        if (null != token?.accessToken) {
            try {
                // Percent-encoding keeps Base64 '+', '/' and '=' characters intact inside the
                // form-urlencoded body.
                val imgParam = URLEncoder.encode(Base64Util.encode(byteArray), "UTF-8")

                AppLog.d("ColoringViewModel", "imgParam = $imgParam")

                val result = HttpUtil.post(
                    "https://aip.baidubce.com/rest/2.0/image-process/v1/colourize",
                    token.accessToken!!,
                    "application/x-www-form-urlencoded",
                    "image=$imgParam"
                )

                AppLog.d("ColoringViewModel", "result = $result")

                val ret = JsonParser.parseString(result)

                // An absent error_msg defaults to an empty string, which the when below handles as
                // an unknown error.
                val errorMsg = ret.asJsonObject["error_msg"]?.asString ?: ""

                val resultStr = ret.asJsonObject["image"]?.asString

                // An empty or missing image field means failure. Recognised error_msg values map
                // to specific toast texts, and anything else gets the generic message.
                if (TextUtils.isEmpty(resultStr)) {
                    when(errorMsg) {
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
                            reportError("上色失败", errorMsg)
                        }
                    }

                    resultCallback.invoke(false)
                } else {
                    val resultByteArray = Base64Util.decode(resultStr!!)

                    // The file is assigned to resultFile before writing so that finishProcessing
                    // checks this exact file.
                    val resultTargetFile = File(MyApplication.getInstance().cacheDir, FileNameUtil.uniqueName() + ".png")

                    resultFile = resultTargetFile

                    FileOutputStream(resultTargetFile).use { it.write(resultByteArray) }

                    // With paid access, finishProcessing runs only from consume's callback;
                    // otherwise it runs at once.
                    if (AppHelper.hasPaidAccess()) {
                        consume {
                            finishProcessing()
                        }
                    } else {
                        finishProcessing()
                    }

                    // Success is reported once the file is written, even when finishProcessing is
                    // still waiting on consume's callback.
                    resultCallback.invoke(true)
                }

            } catch (e: Exception) {
                reportError("上色失败", Log.getStackTraceString(e))

                resultCallback.invoke(false)
            }
        } else {
            reportError("上色失败", "")

            resultCallback.invoke(false)
        }

    }

    /**
     * 完成处理
     */
    private fun finishProcessing() {
        loadingState.postValue(false)

        // Completion is posted only when the result file exists; otherwise a save failure is
        // reported.
        if (resultFile?.exists() != true) {
            reportError("上色失败", "临时生成文件保存失败")
        } else {
            // 处理完成事件通知
            resultEvent.postValue(Event(Unit))
        }
    }

    private fun reportError(tips: String, detail: String) {
        LogHelper.logWithPrefix("上色失败：", detail, "ColoringViewModel")
        // Lowering loadingState here ends loading on every failure path.
        loadingState.postValue(false)
        ToastUtils.show(tips)
    }

    override fun getGoodsKind(): String = "图片编辑_黑白上色"

    override fun getGoodsCategory(): Int = 128
}
