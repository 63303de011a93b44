/*
 * Groups an optional list of FullScreenUrl entries with an optional FullScreenConfig and parcels
 * both by hand. Each nullable field is preceded by an int flag, 0 for null and 1 for present.
 * After its flag, the list is written as its size followed by each element through
 * FullScreenUrl.writeToParcel. The creator reads the flags, size and elements in that same order.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FullScreenVideo(
    val urls: List<FullScreenUrl>? = null,
    val config: FullScreenConfig? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list and an empty list stay distinct: null writes only 0, while an empty list
        // writes 1 and then a size of 0.
        if (urls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Size followed by each element, without per-element null markers
            dest.writeInt(urls.size)
            for (url in urls) {
                url.writeToParcel(dest, flags)
            }
        }
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            config.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FullScreenVideo> = FullScreenVideoCreator()
    }

    class FullScreenVideoCreator : Parcelable.Creator<FullScreenVideo> {
        override fun createFromParcel(parcel: Parcel) =
            FullScreenVideo(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<FullScreenUrl>(size)
                    var i = 0
                    // Reads exactly size elements, each consuming six strings; for example, a size
                    // of 2 calls FullScreenUrl.CREATOR twice and reads twelve strings.
                    while (i != size) {
                        list.add(FullScreenUrl.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FullScreenConfig.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<FullScreenVideo?> = arrayOfNulls(size)
    }
}
