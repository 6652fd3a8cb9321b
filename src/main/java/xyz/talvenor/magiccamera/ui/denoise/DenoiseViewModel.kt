/*
 * Sends one image to the image-process definition-enhance endpoint and saves the returned picture
 * as a cache file for the screen. process reads and closes the stream, drops the previous result
 * file, then calls processImage. processImage fetches an access token, posts the Base64 image and
 * parses the JSON reply. Success is judged only by a non-empty "image" field; otherwise error_msg
 * picks the toast. Loading is switched on in processImage and off through showError or
 * deliverResult, and each path ends with an onResult call.
 */
package xyz.talvenor.magiccamera.ui.denoise

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.utils.AppHelper
import app.utils.Base64Util
import app.utils.HttpUtil
import com.github.authpay.auth.LogHelper
import com.google.gson.JsonParser
import common.AppLog
import common.FileNameUtil
import common.StreamUtil
import common.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder
import mymkmp.lib.entity.Event
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.entity.BaiDuAccessToken
import xyz.talvenor.magiccamera.ui.BaiDuApiViewModel

class DenoiseViewModel : BaiDuApiViewModel() {
    override fun getGoodsKind() = "图片编辑_图像去噪"
    override fun getGoodsCategory() = 127
    val progress = MutableLiveData(0)

    override fun process(inputStream: InputStream, onResult: (Boolean) -> Unit) {
        try {
            // The whole image is read into memory and the stream closed before any network work,
            // so the stream is released on both the success and the exception path.
            val imageData = inputStream.readBytes()
            StreamUtil.close(inputStream)
            // Removes the previous attempt's output so an old picture is not left in the cache
            // under resultFile.
            resultFile?.delete()
            processImage(imageData, onResult)
        } catch (e: Exception) {
            StreamUtil.close(inputStream)
            showError("去噪失败", Log.getStackTraceString(e))
            onResult(false)
        }
    }

    private fun processImage(imageData: ByteArray, onResult: (Boolean) -> Unit) {
        loadingState.postValue(true)
        val app = MyApplication.getInstance()
        val token: BaiDuAccessToken? = app.getAccessToken("imageprocess")
        // Without a token nothing is sent: the failure toast is shown, and showError switches
        // loading off.
        if (token?.accessToken == null) {
            showError("去噪失败", "")
            onResult(false)
            return
        }

        try {
            // Base64 output can contain '+', '/' and '='. URL-encoding keeps them intact inside
            // the form body, where a bare '+' would be read as a space.
            val imgParam = URLEncoder.encode(Base64Util.encode(imageData), "UTF-8")
            AppLog.d("DenoiseViewModel", "imgParam = $imgParam")

            val url = "https://aip.baidubce.com/rest/2.0/image-process/v1/image_definition_enhance"
            val result = HttpUtil.post(
                    url,
                    token.accessToken!!,
                    "application/x-www-form-urlencoded",
                    "image=$imgParam"
            )

            AppLog.d("DenoiseViewModel", "result = $result")
            // A reply that is not a JSON object makes asJsonObject throw, which ends in the catch
            // below with onResult(false).
            val jsonObject = JsonParser.parseString(result)

            val errorMsg = jsonObject.asJsonObject["error_msg"]?.asString ?: ""
            val image = jsonObject.asJsonObject["image"]?.asString

            // A missing or empty image counts as failure even when error_msg is absent. In that
            // case errorMsg is "" and the else branch's generic toast is used.
            if (TextUtils.isEmpty(image)) {
                when (errorMsg) {
                    "connection or read data time out" -> showError("连接超时或读取数据超时", errorMsg)
                    "read image file error" -> showError("读取图片文件错误", errorMsg)
                    "image length error" -> showError("图片边长不符合要求", errorMsg)
                    "image size error" -> showError("图片大小超限", errorMsg)
                    "unsupported image format" -> showError("不支持的图片格式", errorMsg)
                    else -> showError("增强失败", errorMsg)
                }
                onResult(false)
            } else {
                val bytes: ByteArray = Base64Util.decode(image)
                // A unique name for each result keeps successive outputs from overwriting each
                // other in the cache directory.
                val tempFile = File(app.cacheDir, FileNameUtil.uniqueName() + ".png")
                resultFile = tempFile
                FileOutputStream(tempFile).use { it.write(bytes) }

                // With paid access, deliverResult is passed to consume as its callback; otherwise
                // it runs directly. In both cases onResult(true) follows once the file is written.
                if (AppHelper.hasPaidAccess())
                    consume { deliverResult() }
                else
                    deliverResult()
                onResult(true)
            }
        } catch (e: Exception) {
            showError("去噪失败", Log.getStackTraceString(e))
            onResult(false)
        }
    }

    private fun showError(msg: String, errMsg: String) {
        LogHelper.logWithPrefix("去噪失败：", errMsg, "DenoiseViewModel")
        loadingState.postValue(false)
        ToastUtils.show(msg)
    }

    /**
     * Turns loading off, and signals the screen through resultEvent only if the written file is
     * actually on disk.
     */
    private fun deliverResult() {
        loadingState.postValue(false)
        if (resultFile?.exists() == true) {
            resultEvent.postValue(Event(Unit))
        } else {
            showError("增强失败", "临时生成文件保存失败")
        }
    }


}
