/*
 * Pairs a regex string with an initial count, both mutable, and parcels them as a string followed
 * by an int.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Replace(
    var regex: String,
    var initCount: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Replace> {
            override fun createFromParcel(parcel: android.os.Parcel) = Replace(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Replace>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(regex)
        dest.writeInt(initCount)
    }
}
