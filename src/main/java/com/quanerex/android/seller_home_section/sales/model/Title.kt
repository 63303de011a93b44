/*
 * Holds a title's text and an int color, written inline inside Normal content.
 */
package com.quanerex.android.seller_home_section.sales.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Title(
    val text: String,
    val color: Int
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<Title> = object : Parcelable.Creator<Title> {
            // Text is read before color to match writeToParcel. Normal reads this straight from
            // its own parcel, so a new field must be added on both sides, and it shifts everything
            // Normal reads after it.
            override fun createFromParcel(parcel: Parcel): Title = Title(parcel.readString() ?: "", parcel.readInt())

            override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
        }
    }
}
