/*
 * Describes an icon by its source string and an optional size from the "size" JSON key, exposes a
 * size that is never null, and is Parcelable.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.ImageSizeType

@Model
data class SizableIcon(
    val src: String,
    @SerializedName("size") private val imageSizeType: ImageSizeType?
) : Parcelable {

    // Falls back to BIG when no size was given
    val imageSize: ImageSizeType
        get() = imageSizeType ?: ImageSizeType.BIG

    /**
     * Writes the raw nullable size rather than imageSize, so a missing size stays null after a
     * round trip and still reads as BIG. The enum is stored by name after a 0/1 flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(src)
        if (imageSizeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(imageSizeType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizableIcon> {
        override fun createFromParcel(parcel: Parcel): SizableIcon {
            // Throws if src reads as null, and valueOf throws on a name not in ImageSizeType.
            return SizableIcon(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else ImageSizeType.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<SizableIcon?> {
            return arrayOfNulls(size)
        }
    }
}
