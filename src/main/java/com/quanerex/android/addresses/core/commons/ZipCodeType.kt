/*
 * Type and description of a zip code, nested inside ExtendedAttributes, which writes the presence
 * flag in front of it. Both strings are parceled in declaration order. Without SerializedName
 * annotations, Gson matches JSON keys to the property names.
 */
package com.quanerex.android.addresses.core.commons

import android.os.Parcel
import android.os.Parcelable

data class ZipCodeType(
    val type: String? = null,
    val description: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ZipCodeType> {
        override fun createFromParcel(parcel: Parcel): ZipCodeType {
            return ZipCodeType(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZipCodeType?> {
            return arrayOfNulls(size)
        }
    }
}
