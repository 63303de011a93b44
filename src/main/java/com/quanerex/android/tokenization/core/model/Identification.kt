/*
 * Holds an optional identification number and type and makes them Parcelable. writeToParcel and
 * the private Parcel constructor must handle the fields in the same order.
 */
package com.quanerex.android.tokenization.core.model

import android.os.Parcel
import android.os.Parcelable

data class Identification(
    val number: String? = null,
    val type: String? = null
): Parcelable {
    /**
     * Reads number and then type, matching the write order. Either field can come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Identification> {
        override fun createFromParcel(parcel: Parcel): Identification {
            return Identification(parcel)
        }

        override fun newArray(size: Int): Array<Identification?> {
            return arrayOfNulls(size)
        }
    }
}
