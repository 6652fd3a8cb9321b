/*
 * Sends an image to the Baidu image-definition-enhance endpoint and saves the returned image as a
 * PNG in the cache directory. process reads and closes the stream, then enhanceImage does the
 * token lookup, encoding, form POST and JSON parsing. On success the file is written, and
 * publishResult runs either directly or inside consume's block when AppHelper.hasPaidAccess() is
 * true. Failures go through reportError, which clears loadingState and shows a toast. State is
 * updated with postValue, so this path can run off the main thread.
 */
package xyz.talvenor.magiccamera.ui.repair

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
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.ui.BaiDuApiViewModel

/**
 * 图像清晰度增强ViewModel
 * 继承BaiDuApiViewModel，调用百度API实现图像清晰度增强功能
 */
class DefinitionEnhanceViewModel : BaiDuApiViewModel() {
    // 图像增强成功状态
    val enhanceSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    override fun getGoodsCategory() = 125

    override fun getGoodsKind() = "图片编辑_清晰度增强"

    /**
     * 发布处理结果
     */
    private fun publishResult() {
        // Loading is cleared before the check, so the spinner stops in both branches.
        loadingState.postValue(false)
        // A null resultFile is treated the same as a missing file.
        if (resultFile?.exists() == true) {
            resultEvent.postValue(Event(Unit))
            enhanceSuccess.postValue(true)
        } else {
            reportError("增强失败", "临时生成文件保存失败")
        }
    }

    /**
     * 报告错误信息
     */
    private fun reportError(msg: String, log: String) {
        // The log text can be empty, as in the missing-token case.
        LogHelper.logWithPrefix("增强失败：", log, "DefinitionEnhanceViewModel")
        loadingState.postValue(false)
        ToastUtils.show(msg)
    }

    /**
     * 实现图像处理接口
     */
    override fun process(inputStream: InputStream, callback: (Boolean) -> Unit) {
        try {
            // The whole image is read into memory and the stream is closed at once, so the network
            // call does not hold it open. The catch closes it as well in case reading fails.
            val imgData = inputStream.readBytes()
            StreamUtil.close(inputStream)

            // Removes the previous output before the new request. resultFile keeps pointing at
            // that deleted path until a successful response replaces it.
            resultFile?.delete()

            enhanceImage(imgData, callback)
        } catch (e: Exception) {
            StreamUtil.close(inputStream)
            reportError("增强失败", Log.getStackTraceString(e))
            callback(false)
        }
    }

    private fun enhanceImage(imgData: ByteArray, callback: (Boolean) -> Unit) {
        // Set here and cleared only by publishResult or reportError.
        loadingState.postValue(true)
        val accessToken = MyApplication.getInstance().getAccessToken("imageprocess")
        // A missing token fails at once with an empty log message and no request.
        if (accessToken?.accessToken == null) {
            reportError("增强失败", "")
            callback(false)
            return
        }
        try {
            // 对图片进行base64编码
            val img = Base64Util.encode(imgData)
            // The body is form-urlencoded, so the base64 text is URL-encoded to keep '+', '/' and
            // '=' from being misread as form syntax.
            val imgParam = URLEncoder.encode(img, "UTF-8")
            AppLog.d("DefinitionEnhanceViewModel", "imgParam = $imgParam")

            // 请求API
            val url = "https://aip.baidubce.com/rest/2.0/image-process/v1/image_definition_enhance"
            val param = "image=$imgParam"

            val result = HttpUtil.post(url, accessToken.accessToken!!, "application/x-www-form-urlencoded", param)
            AppLog.d("DefinitionEnhanceViewModel", "result = $result")

            // JSON解析
            val resultObj = JsonParser.parseString(result)
            // Missing fields become "", so a response without an image is handled as an error. If
            // the response is not a JSON object, asJsonObject throws and the outer catch reports
            // it.
            val errorMsg = resultObj.asJsonObject.get("error_msg")?.asString ?: ""
            val base64Image = resultObj.asJsonObject.get("image")?.asString ?: ""

            if (TextUtils.isEmpty(base64Image)) {
                // 处理错误
                when (errorMsg) {
                    "connection or read data time out" -> reportError("连接超时或读取数据超时", errorMsg)
                    "read image file error" -> reportError("读取图片文件错误", errorMsg)
                    "image length error" -> reportError("图片边长不符合要求", errorMsg)
                    "image size error" -> reportError("图片大小超限", errorMsg)
                    "unsupported image format" -> reportError("不支持的图片格式", errorMsg)
                    else -> reportError("增强失败", errorMsg)
                }
                callback(false)
            } else {
                // 保存增强后的图片
                val imageByteArray = Base64Util.decode(base64Image)

                // 保存到缓存目录
                resultFile = File(MyApplication.getInstance().cacheDir, FileNameUtil.uniqueName() + ".png")
                resultFile?.let {
                    FileOutputStream(it).use { fos ->
                        fos.write(imageByteArray)
                    }
                }

                // 满足条件时经由consume发布结果，否则直接发布
                if (AppHelper.hasPaidAccess()) {
                    consume {
                        publishResult()
                    }
                } else {
                    publishResult()
                }

                // Reported as true once the file is written, even before consume's block, and so
                // publishResult, has run.
                callback(true)
            }
        } catch (e: Exception) {
            reportError("增强失败", Log.getStackTraceString(e))
            callback(false)
        }
    }
}
