/*
 * Parcelable data model pairing a message with an image URL, both non-null strings that default to
 * empty.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVBureauMessage(
    val message: String = "",
    val imageUrl: String = ""
): Parcelable {
    companion object CREATOR: Parcelable.Creator<PVBureauMessage> {
        override fun createFromParcel(parcel: Parcel): PVBureauMessage {
            // Fields are read in the order writeToParcel wrote them. Either string being null
            // throws NullPointerException.
            return PVBureauMessage(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PVBureauMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(imageUrl)
    }
}
