/*
 * Holds metadata for one image (name, content Uri, MIME type, size and two timestamps) and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR hands unparceling to that constructor. equals
 * and hashCode both cover all six fields.
 */
package xyz.talvenor.magiccamera.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat

class ImageInfo() : Parcelable {
    var name: String? = null
    var uri: Uri? = null
    var mimeType: String? = null
    var size: Long? = null
    var addedTime: Long? = null
    var modifiedTime: Long? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. The Long fields come from readValue, so a null written there reads back
     * as null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        uri = parcel.readParcelable(Uri::class.java.classLoader)
        mimeType = parcel.readString()
        size = parcel.readValue(Long::class.java.classLoader) as? Long
        addedTime = parcel.readValue(Long::class.java.classLoader) as? Long
        modifiedTime = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false

        if (name != other.name) return false
        if (uri != other.uri) return false
        if (mimeType != other.mimeType) return false
        if (size != other.size) return false
        if (addedTime != other.addedTime) return false
        if (modifiedTime != other.modifiedTime) return false

        return true
    }

    /**
     * Uses the same six fields as equals, each null counting as 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (addedTime?.hashCode() ?: 0)
        result = 31 * result + (modifiedTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows both timestamps as yyyy-MM-dd HH:mm:ss in the default time zone, treating them as
     * epoch milliseconds; a null time prints as the epoch instant.
     */
    override fun toString(): String {
        return "ImageInfo(name=$name, mimeType=$mimeType, uri=$uri, size=$size, addedTime=${
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            ).format(addedTime ?: 0L)
        }, modifiedTime=${
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            ).format(modifiedTime ?: 0L)
        })"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(mimeType)
        // writeValue keeps null distinct from any number, which a primitive writeLong could not.
        parcel.writeValue(size)
        parcel.writeValue(addedTime)
        parcel.writeValue(modifiedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            return ImageInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
