/*
 * Holds an optional identification number and type, and makes them Parcelable so they can be
 * passed in Android bundles and intents.
 */
package com.quanerex.android.smarttokenization.core.model

import android.os.Parcel
import android.os.Parcelable

data class Identification(
    val number: String? = null,
    val type: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the number, then the type; createFromParcel reads them in the same order, which must
     * stay matched, and null values survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Identification> {
            override fun createFromParcel(parcel: Parcel): Identification {
                val number = parcel.readString()
                val type = parcel.readString()
                return Identification(number, type)
            }

            override fun newArray(size: Int): Array<Identification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
