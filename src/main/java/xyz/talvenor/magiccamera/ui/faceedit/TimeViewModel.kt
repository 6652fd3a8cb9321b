/*
 * Sends one image to the Baidu face editattr endpoint and saves the returned image as a PNG in the
 * cache directory. process reads the stream and computes target from ageData. It then calls
 * requestEdit, which makes the HTTP post, parses the JSON reply and reports through callback,
 * loadingState and resultEvent. Failures go through showError, which logs the detail, clears
 * loadingState and shows a toast. Each new request deletes the previous resultFile.
 */
package xyz.talvenor.magiccamera.ui.faceedit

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

class TimeViewModel : BaiDuApiViewModel() {

    /**
     * Starts at 0, and process turns this value into the target sent to the service.
     */
    val ageData = MutableLiveData<Int>().apply { value = 0 }
    var target = 0
    var actionType = "V2_AGE"

    override fun getGoodsCategory(): Int = 122
    override fun getGoodsKind(): String = "图片编辑_年龄改变"

    override fun process(inputStream: InputStream, callback: (Boolean) -> Unit) {
        try {
            val imgByte = inputStream.readBytes()
            StreamUtil.close(inputStream)
            resultFile?.delete()
            // The target is one more than the value, so 0 sends target=1 and 4 sends target=5. A
            // null value throws, and the catch below reports that as a failure.
            target = ageData.value!! + 1
            requestEdit(imgByte, callback)
        } catch (e: Exception) {
            StreamUtil.close(inputStream)
            showError("生成失败，请确保使用包含人脸图片", Log.getStackTraceString(e))
            callback(false)
        }
    }

    private fun requestEdit(bs: ByteArray, callback: (Boolean) -> Unit) {
        // Turned on here and turned off in notifyResult or showError.
        loadingState.postValue(true)
        // A missing token skips the request and falls through to the generic error below with an
        // empty err.
        val accessToken = MyApplication.getInstance().getAccessToken("face")?.accessToken
        var err: String? = ""
        if (accessToken != null) {
            try {
                // The Base64 text is URL-encoded because the body is form-urlencoded, where a raw
                // '+', '/' or '=' would be misread.
                val imgParam = URLEncoder.encode(Base64Util.encode(bs), "UTF-8")
                AppLog.d("TimeViewModel", "imgParam = $imgParam")
                val url = "https://aip.baidubce.com/rest/2.0/face/v1/editattr"
                // With the defaults and a value of 0, this ends in action_type=V2_AGE&target=1.
                val param = "image=$imgParam&image_type=BASE64&action_type=$actionType&target=$target"

                val result = HttpUtil.post(url, accessToken, "application/x-www-form-urlencoded", param)
                AppLog.d("TimeViewModel", "result = $result")
                val json = JsonParser.parseString(result).asJsonObject
                err = json.get("error_msg")?.asString ?: ""
                val errorCode = json.get("error_code")?.asInt

                // Only an error_code of exactly 0 counts as success. A reply with no error_code
                // goes to the final else branch.
                if(errorCode != null && errorCode == 0) {
                    val imgBaseString = json.getAsJsonObject("result").get("image").asString
                    if (TextUtils.isEmpty(imgBaseString)) {
                        showError("生成失败，请确保使用包含人脸图片", "返回图像为空")
                        callback(false)
                        return
                    }
                    val decodeBytes = Base64Util.decode(imgBaseString)
                    resultFile = File(MyApplication.getInstance().cacheDir, FileNameUtil.uniqueName() + ".png")
                    resultFile!!.outputStream().use { it.write(decodeBytes) }
                    // With paid access, notifyResult runs inside the consume block. Otherwise it
                    // runs directly.
                    if (AppHelper.hasPaidAccess()) {
                        consume { notifyResult() }
                    } else {
                        notifyResult()
                    }
                    callback(true)
                    return
                } else if(errorCode != null && errorCode == 222215) {
                    showError("生成失败，请使用其他图片", err)
                } else if(errorCode != null && errorCode == 222214) {
                    showError("请使用非卡通的人脸图像", err)
                } else if(errorCode != null && errorCode == 222213) {
                    showError("人脸尺寸过小", err)
                } else if(errorCode != null && errorCode == 222309) {
                    showError("原图尺寸过小", err)
                } else if(errorCode != null && errorCode == 222216) {
                    showError("服务不可用，请重试", err)
                } else {
                    showError("生成失败，请确保使用包含人脸图片", err)
                }
                callback(false)
                return
            } catch (e: Exception) {
                // Any parse, network or file exception replaces err with the stack trace and
                // reaches the generic error below.
                err = Log.getStackTraceString(e)
            }
        }
        showError("生成失败，请确保使用包含人脸图片", err ?: "")
        callback(false)
    }

    /**
     * The result event is posted only if the saved file exists. Otherwise the user gets an error
     * toast.
     */
    private fun notifyResult() {
        loadingState.postValue(false)
        val file = resultFile
        if (file != null && file.exists()) {
            resultEvent.postValue(Event(Unit))
            return
        }
        showError("生成失败，请确保使用包含人脸图片", "临时生成文件保存失败")
    }

    private fun showError(msg: String, err: String) {
        LogHelper.logWithPrefix("生成失败：", err, "TimeViewModel")
        loadingState.postValue(false)
        ToastUtils.show(msg)
    }

}
