/*
 * Lets Gson turn the JSON strings "24" through "80" into thumbnail sizes, and passes a chosen size
 * through a Parcel by writing only the constant's name.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize

enum class AndesThumbnailSizeStyles(val size: AndesThumbnailSize) : Parcelable {
    /**
     * Gson matches the whole serialized string, so a value such as "36" matches no constant and
     * Gson's enum adapter yields null instead of throwing.
     */
    @SerializedName("24")
    SIZE_24(size = AndesThumbnailSize.SIZE_24),

    @SerializedName("32")
    SIZE_32(size = AndesThumbnailSize.SIZE_32),

    @SerializedName("40")
    SIZE_40(size = AndesThumbnailSize.SIZE_40),

    @SerializedName("48")
    SIZE_48(size = AndesThumbnailSize.SIZE_48),

    @SerializedName("56")
    SIZE_56(size = AndesThumbnailSize.SIZE_56),

    @SerializedName("64")
    SIZE_64(size = AndesThumbnailSize.SIZE_64),

    @SerializedName("72")
    SIZE_72(size = AndesThumbnailSize.SIZE_72),

    @SerializedName("80")
    SIZE_80(size = AndesThumbnailSize.SIZE_80);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AndesThumbnailSizeStyles> {
        /**
         * valueOf expects the Kotlin name, such as SIZE_24, not the serialized "24", because
         * writeToParcel writes name; an unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AndesThumbnailSizeStyles>(size)
    }
}
