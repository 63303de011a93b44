/*
 * Makes multimedia settings Parcelable by hand: writeToParcel writes the two strings and then the
 * two flags in a fixed order, and MultimediaModelCreator reads them back in that same order, so
 * both sides must change together.
 */
package com.quanerex.android.mlbusinesscomponents.common.multimedia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MultimediaModel(
        val thumbnail: String,
        val mediaLink: String?,
        val shouldReproduceOnMobileData: Boolean,
        val shouldReproduceOnLowBattery: Boolean
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnail)
        dest.writeString(mediaLink)
        // Booleans are stored as ints, with true as 1 and false as 0; reading treats any nonzero
        // int as true.
        dest.writeInt(if (shouldReproduceOnMobileData) 1 else 0)
        dest.writeInt(if (shouldReproduceOnLowBattery) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = MultimediaModelCreator()
    }

    class MultimediaModelCreator : Parcelable.Creator<MultimediaModel> {
        override fun createFromParcel(source: Parcel): MultimediaModel =
                MultimediaModel(source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<MultimediaModel>(size)
    }
}
