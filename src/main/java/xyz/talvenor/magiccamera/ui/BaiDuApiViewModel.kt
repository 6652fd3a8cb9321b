package xyz.talvenor.magiccamera.ui

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.InputStream
import mymkmp.lib.entity.Event

/**
 * View model of the photo web-API screens (BaiDuApiActivity): it sends the picture to the API and
 * keeps the processed picture in resultFile.
 */
abstract class BaiDuApiViewModel : BaseConsumablesViewModel() {
    /** The processed picture (a PNG in the cache directory) that the screen shows and saves. */
    var resultFile: File? = null

    /** Posted once resultFile holds a new result. */
    val resultEvent = MutableLiveData<Event<Unit>>()

    /**
     * Reads the picture from inputStream (and closes it) and processes it through the API; callback
     * gets true once resultFile is written. Runs off the main thread.
     */
    abstract fun process(inputStream: InputStream, callback: (Boolean) -> Unit)
}
