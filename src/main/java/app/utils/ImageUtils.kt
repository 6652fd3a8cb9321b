/*
 * Converts android.media.Image frames to Bitmaps and saves, loads and announces picture files.
 * createImageFile picks a path in an app-named folder under public Pictures, and saveBitmap writes
 * a bitmap to it. notifySaved then asks the media scanner to index the file and tells the user
 * where it went. toBitmap stands apart from the file helpers.
 */
package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.Image
import android.media.MediaScannerConnection
import android.os.Environment
import common.AppLog
import common.ToastUtils
import mymkmp.lib.utils.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {
    /**
     * Reads only the first plane and takes each pixel's bytes as red, green, blue, alpha. The
     * Image is therefore expected to hold packed 4-byte RGBA data.
     */
    fun toBitmap(image: Image): Bitmap {
        val w = image.width
        val h = image.height
        val planes = image.planes
        //每个像素间的间隔
        val pixelStride = planes[0].pixelStride
        /*
         * 因为在内存中的存储都是均等的，有时候虽然图片的宽为N，但是实际在内存中的存储按M对界
         * 可能会出现这种情况，图片宽为8，内存中的图片宽为M，有一些图片仍然是按照8来对齐。当然
         * 它们不等的时候就出现问题了，但是一般图片宽度应该都是2的倍数
         *   **** ****  内存中的图片
         *   **** ****  内存中的图片
         *   **** ** ** 内存中图片宽为M,但实际图片宽为N
         * 这个rowPadding就是不考虑内存对齐中的一个差值，如果一致的话，那这个值应该是0
         * */
        val rowStride = planes[0].rowStride
        // Example: a width of 1080, pixelStride of 4 and rowStride of 4352 give rowPadding = 4352
        // - 4320 = 32 bytes skipped at the end of each row.
        val rowPadding = rowStride - pixelStride * w

        val buffer = planes[0].buffer
        val pixels = ByteArray(buffer.remaining())
        buffer.get(pixels)
        val ints = IntArray(w * h)
        var m = 0
        // 当前像素在字节数组中的位置
        var offset = 0
        var j = 0
        while (j < h) {
            var i = 0
            while (i < w) {
                ints[m] = Color.argb(
                    (pixels[offset + 3].toInt() and 0xff),
                    (pixels[offset].toInt() and 0xff),
                    (pixels[offset + 1].toInt() and 0xff),
                    (pixels[offset + 2].toInt() and 0xff)
                )
                m++
                i++
                offset += pixelStride
            }
            // Skipping the padding puts offset on the first pixel of the next row.
            offset += rowPadding
            j++
        }
        // Create bitmap
        return Bitmap.createBitmap(ints, w, h, Bitmap.Config.ARGB_8888)
    }

    fun createImageFile(): File {
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // return the same path.
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "$timeStamp.png"
        val imageFile: File = File(
            Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES),
            "${AppUtils.appName}/$imageFileName"
        )
        if (!imageFile.parentFile!!.exists()) {
            // A failed mkdirs is only logged, and the File is returned anyway.
            if (!imageFile.parentFile!!.mkdirs()) {
                AppLog.e("ImageUtils", AppUtils.appName + "文件夹新建失败")
            } else AppLog.d("ImageUtils", AppUtils.appName + "文件夹新建成功")
        }

        return imageFile
    }

    fun notifySaved(context: Context, file:File)
    {
        // 通知媒体库扫描新增的图片
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            arrayOf("image/png"),
            null
        )

        // The toast spells out the location from the same folder parts that createImageFile uses.
        ToastUtils.show("图片已保存至：手机存储/${Environment.DIRECTORY_PICTURES}/${AppUtils.appName}/${file.name}")
    }

    /**
     * Encodes as JPEG at quality 100 unless told otherwise. IO errors are only printed, and the
     * stream is closed whether or not writing succeeded.
     */
    fun saveBitmap(
        mergedImage: Bitmap, photoFile: File?, quality: Int = 100,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(photoFile)
            // Lossless formats such as PNG ignore the quality value.
            mergedImage.compress(format, quality, out)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /** Decodes the image file at path, or null if it cannot be read. */
    fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
