/*
 * Sends a face image to the face editattr endpoint with action_type and target fields, and stores
 * the returned picture in the cache for the screen. process reads and closes the input stream,
 * discards the previous result file and calls processImage. processImage gets a face access token,
 * posts the form body and reads the JSON reply. Success is taken from error_code 0, and the
 * picture is read from the nested result object. Loading goes on in processImage and off through
 * showError or deliverResult, and each path ends with an onResult call.
 */
package xyz.talvenor.magiccamera.ui.faceedit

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
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder
import mymkmp.lib.entity.Event
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.entity.BaiDuAccessToken
import xyz.talvenor.magiccamera.ui.BaiDuApiViewModel

class GenderExchangeViewModel : BaiDuApiViewModel() {
    override fun getGoodsKind() = "图片编辑_性别互换"
    override fun getGoodsCategory() = 123

    /**
     * 请求参数 action_type 的值
     */
    var actionType = "V2_GENDER"

    /**
     * 请求参数 target 的值
     */
    var target = 0

    override fun process(inputStream: InputStream, onResult: (Boolean) -> Unit) {
        // res only holds the bytes read. The stream is closed on both the success path and the
        // exception path.
        val res: ByteArray
        try {
            res = inputStream.readBytes()
            StreamUtil.close(inputStream)
            // Deletes the last attempt's output before a new request.
            resultFile?.delete()
            processImage(res, onResult)
        } catch (e: Exception) {
            StreamUtil.close(inputStream)
            showError("生成失败，请确保使用包含人脸图片", Log.getStackTraceString(e))
            onResult(false)
        }
    }

    private fun processImage(imageData: ByteArray, onResult: (Boolean) -> Unit) {
        loadingState.postValue(true)
        val app = MyApplication.getInstance()
        val token: BaiDuAccessToken? = app.getAccessToken("face")
        // No request is made without a token; the generic face toast is shown instead.
        if (token?.accessToken == null) {
            showError("生成失败，请确保使用包含人脸图片", "")
            onResult(false)
            return
        }

        try {
            // URL-encoding protects the '+', '/' and '=' characters of the Base64 text inside the
            // form body.
            val imgParam = URLEncoder.encode(Base64Util.encode(imageData), "UTF-8")
            AppLog.d("GenderExchangeViewModel", "imgParam = $imgParam")

            val url = "https://aip.baidubce.com/rest/2.0/face/v1/editattr"
            // With the default actionType and the female radio button checked, the body reads
            // image=<encoded>&image_type=BASE64&action_type=V2_GENDER&target=1.
            val result = HttpUtil.post(
                    url,
                    token.accessToken!!,
                    "application/x-www-form-urlencoded",
                    "image=$imgParam&image_type=BASE64&action_type=$actionType&target=$target"
            )

            AppLog.d("GenderExchangeViewModel", "result = $result")
            val jsonObject = JsonParser.parseString(result).asJsonObject

            val errorMsg = jsonObject["error_msg"]?.asString ?: ""
            // A reply with no error_code yields null here and falls to the else branch, as do
            // codes not listed.
            when (jsonObject["error_code"]?.asInt) {
                0 -> {
                    // If result is missing, this lookup throws and the catch below reports
                    // failure. A present but empty image is handled just after.
                    val image = jsonObject.getAsJsonObject("result")["image"].asString

                    if (TextUtils.isEmpty(image)) {
                        showError("生成失败，请确保使用包含人脸图片", "返回图像为空")
                        onResult(false)
                    } else {
                        val bytes: ByteArray = Base64Util.decode(image)
                        val tempFile = File(app.cacheDir, FileNameUtil.uniqueName() + ".png")
                        resultFile = tempFile
                        FileOutputStream(tempFile).use { it.write(bytes) }

                        // With paid access, deliverResult is passed to consume as its callback;
                        // otherwise it runs at once. In both cases onResult(true) follows.
                        if (AppHelper.hasPaidAccess())
                            consume { deliverResult() }
                        else
                            deliverResult()
                        onResult(true)
                    }
                }
                // Each listed error_code gets its own toast. The service's error_msg, or "" when
                // absent, goes only to the log.
                222213 -> {
                    showError("人脸尺寸过小", errorMsg)
                    onResult(false)
                }
                222309 -> {
                    showError("原图尺寸过小", errorMsg)
                    onResult(false)
                }
                222214 -> {
                    showError("请使用非卡通的人脸图像", errorMsg)
                    onResult(false)
                }
                222215 -> {
                    showError("生成失败，请使用其他图片", errorMsg)
                    onResult(false)
                }
                222216 -> {
                    showError("服务不可用，请重试", errorMsg)
                    onResult(false)
                }
                else -> {
                    showError("生成失败，请确保使用包含人脸图片", errorMsg)
                    onResult(false)
                }
            }

        } catch (e: Exception) {
            showError("生成失败，请确保使用包含人脸图片", Log.getStackTraceString(e))
            onResult(false)
        }
    }

    private fun showError(msg: String, errMsg: String) {
        LogHelper.logWithPrefix("生成失败：", errMsg, "GenderExchangeViewModel")
        loadingState.postValue(false)
        ToastUtils.show(msg)
    }

    /**
     * Only an output file that exists on disk leads to a resultEvent; otherwise the same failure
     * toast as the other paths is shown.
     */
    private fun deliverResult() {//发布结果，隐藏加载状态
        loadingState.postValue(false)
        if (resultFile?.exists() == true) {
            resultEvent.postValue(Event(Unit))
        } else {
            showError("生成失败，请确保使用包含人脸图片", "临时生成文件保存失败")
        }
    }
}
