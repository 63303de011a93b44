/*
 * Holds a sales section header's icon and title and carries them through a Parcel or through Java
 * serialization.
 */
package com.quanerex.android.seller_home_section.sales.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Header(
    val icon: String,
    val title: String
) : Parcelable, Serializable {

    /**
     * Icon is written first and title second; the creator reads the two strings in that order and
     * turns a null read into empty text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val serialVersionUID = 1L
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header =
                Header(parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }
    }
}
