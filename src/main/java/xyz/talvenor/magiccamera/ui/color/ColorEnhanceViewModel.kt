/*
 * Sends one photo to a remote color-enhancement endpoint and saves the returned image as a PNG in
 * the app cache directory. process buffers and closes the stream, deletes the earlier result file,
 * and then calls enhanceImage. enhanceImage posts the Base64 image as a form field and parses the
 * JSON reply. It then either writes the decoded image or turns error_msg into a toast. The outcome
 * reaches observers through resultFile, loadingState, resultEvent and completedLiveData;
 * loadingState goes true at the start and is cleared by finishProcessing or reportError.
 */
package xyz.talvenor.magiccamera.ui.color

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
import mymkmp.lib.entity.Event
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.ui.BaiDuApiViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder

class ColorEnhanceViewModel : BaiDuApiViewModel() {

    override fun process(inputStream: InputStream, resultCallback: (Boolean) -> Unit) {

        try {
            // The whole image is read into memory because it is sent as one Base64 string.
            val byteArray = inputStream.readBytes()

            StreamUtil.close(inputStream)

            // 清除之前的生成文件
            resultFile?.delete()

            enhanceImage(byteArray, resultCallback)

        } catch (e: Exception) {
            StreamUtil.close(inputStream)
            reportError("增强失败", Log.getStackTraceString(e))

            resultCallback.invoke(false)
        }
    }

    /**
     * 色彩增强
     * @param byteArray 未base64编码的照片
     * @param resultCallback 处理结果回调
     **/
    fun enhanceImage(
        byteArray: ByteArray, resultCallback: (Boolean) -> Unit
    ) {
        loadingState.postValue(true)

        // If there is no token or it has no accessToken, the request is skipped and the outer else
        // branch reports failure with an empty detail.
        val token = MyApplication.getInstance().getAccessToken("imageprocess")

        if (null != token?.accessToken) {
            try {
                // Base64 output can contain '+', '/' and '=', so it is percent-encoded to stay
                // intact as a form-urlencoded value.
                val imgParam = URLEncoder.encode(Base64Util.encode(byteArray), "UTF-8")

                AppLog.d("ColorEnhanceViewModel", "imgParam = $imgParam")

                val result = HttpUtil.post(
                    "https://aip.baidubce.com/rest/2.0/image-process/v1/color_enhance",
                    token.accessToken!!,
                    "application/x-www-form-urlencoded",
                    "image=$imgParam"
                )

                AppLog.d("ColorEnhanceViewModel", "result = $result")

                val ret = JsonParser.parseString(result)

                // A missing error_msg becomes an empty string, so the when below falls to its else
                // branch.
                val errorMsg = ret.asJsonObject["error_msg"]?.asString ?: ""

                val resultStr = ret.asJsonObject["image"]?.asString

                // An absent or empty image field counts as failure. Known error_msg values get
                // their own toast text, and any other value gets the generic one.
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
                            reportError("增强失败", errorMsg)
                        }
                    }
                    resultCallback.invoke(false)
                } else {
                    val resultByteArray = Base64Util.decode(resultStr!!)

                    // A new name is made for each result and stored in resultFile before writing,
                    // because finishProcessing checks that field.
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

                    // True is reported as soon as the file is written. In the paid path,
                    // finishProcessing may not have run yet at that point.
                    resultCallback.invoke(true)
                }

            } catch (e: Exception) {
                reportError("增强失败", Log.getStackTraceString(e))

                resultCallback.invoke(false)
            }
        } else {
            reportError("增强失败", "")

            resultCallback.invoke(false)
        }

    }

    /**
     * 完成处理
     */
    fun finishProcessing() {
        loadingState.postValue(false)

        // A null resultFile, or a file that is not on disk, is reported as a save failure, and no
        // completion is signalled.
        if (resultFile?.exists() != true) {
            reportError("增强失败", "临时生成文件保存失败")
        } else {
            // 处理完成事件通知
            resultEvent.postValue(Event(Unit))

            // 处理完成标志更新，用于界面显示
            completedLiveData.postValue(true)
        }
    }

    fun reportError(tips: String, detail: String) {
        LogHelper.logWithPrefix("增强失败：", detail, "ColorEnhanceViewModel")
        // Clearing loadingState here lets every failure path end loading without a separate call.
        loadingState.postValue(false)
        ToastUtils.show(tips)
    }

    override fun getGoodsKind(): String = "图片编辑_色彩增强"

    override fun getGoodsCategory(): Int = 126

    /**
     * 处理完成标志
     */
    val completedLiveData = MutableLiveData<Boolean>().apply {
        value = false
    }
}
