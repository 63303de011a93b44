/*
 * Holds two nullable strings, label and type, parceled as two strings. Prefix writes and reads
 * these records inline through writeToParcel and CREATOR, with no class marker.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PrefixItem(
    val label: String?,
    val type: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrefixItem> {
            // Reads label and then type, matching the write order; a null string comes back as
            // null.
            override fun createFromParcel(parcel: android.os.Parcel) = PrefixItem(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PrefixItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(type)
    }
}
