/*
 * Holds one media URL with an optional type, bitrate, width, height and mime type, all as strings,
 * and parcels them by hand. writeToParcel writes the six strings in declaration order, and
 * FullScreenUrlCreator reads them back in exactly that order, so the two must be changed together.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FullScreenUrl(

    val type: String? = null,

    val url: String,
    val bitrate: String? = null,
    val width: String? = null,
    val height: String? = null,
    val mimetype: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(bitrate)
        dest.writeString(width)
        dest.writeString(height)
        dest.writeString(mimetype)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FullScreenUrl> = FullScreenUrlCreator()
    }

    class FullScreenUrlCreator : Parcelable.Creator<FullScreenUrl> {
        /**
         * url is the second string read and is asserted non-null, so a parcel whose second string
         * is null throws a NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) =
            FullScreenUrl(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FullScreenUrl?> = arrayOfNulls(size)
    }
}
