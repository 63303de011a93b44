/*
 * Describes a sales thumbnail: whether it is an icon, its picture, and an optional secondary
 * thumbnail. Normal content writes it inline, and Thumbnail writes its own nullable child behind a
 * presence flag.
 */
package com.quanerex.android.seller_home_section.sales.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Thumbnail(
    val isIcon: Boolean,
    val picture: String,
    val secondaryThumbnail: SecondaryThumbnail?
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 and read back as true only for 1.
        dest.writeInt(if (isIcon) 1 else 0)
        dest.writeString(picture)
        // For example, Thumbnail(true, "x", null) writes 1, "x", 0, while a present secondary
        // thumbnail writes 1 followed by its quantity. The creator checks this flag before reading
        // any further.
        if (secondaryThumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryThumbnail.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnail> = object : Parcelable.Creator<Thumbnail> {
            override fun createFromParcel(parcel: Parcel): Thumbnail =
                Thumbnail(
                    parcel.readInt() == 1,
                    parcel.readString() ?: "",
                    if (parcel.readInt() != 0) {
                        // For a nullable value we write 0 if null is present and 1 instead and then we read it.
                        SecondaryThumbnail.CREATOR.createFromParcel(parcel)
                    } else null
                )

            override fun newArray(size: Int): Array<Thumbnail?> = arrayOfNulls(size)
        }
    }
}
