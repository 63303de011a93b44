/*
 * Wraps the quantity shown as a secondary thumbnail and parcels it as a single int.
 */
package com.quanerex.android.seller_home_section.sales.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SecondaryThumbnail(
    val quantity: Int
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<SecondaryThumbnail> = object : Parcelable.Creator<SecondaryThumbnail> {
            // Thumbnail writes this int only after a presence flag of 1 and calls this creator
            // directly to read it back, so the layout must stay one int.
            override fun createFromParcel(parcel: Parcel): SecondaryThumbnail = SecondaryThumbnail(parcel.readInt())

            override fun newArray(size: Int): Array<SecondaryThumbnail?> = arrayOfNulls(size)
        }
    }
}
