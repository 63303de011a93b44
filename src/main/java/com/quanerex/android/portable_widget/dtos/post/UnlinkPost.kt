/*
 * Holds a value and an optional type, which are written to and read from a Parcel as two strings
 * in that order.
 */
package com.quanerex.android.portable_widget.dtos.post

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UnlinkPost(
    val value: String = "",
    val type: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    class UnlinkPostCreator : Parcelable.Creator<UnlinkPost> {
        /**
         * value is read with !! because its type is non-null, so writeToParcel always writes a
         * string in that slot; type may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = UnlinkPost(
            value = parcel.readString()!!,
            type = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<UnlinkPost?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlinkPost> = UnlinkPostCreator()
    }
}
