/*
 * Holds a card's number details, the first six and last four digits, bin, validation and length.
 * It writes them to an Android Parcel as five strings followed by one int, in a fixed order, and
 * reads them back.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CardNumber(
    val id: String,
    val firstSixDigits: String,
    val lastFourDigits: String,
    val bin: String,
    val validation: String,
    val length: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstSixDigits)
        dest.writeString(lastFourDigits)
        dest.writeString(bin)
        dest.writeString(validation)
        dest.writeInt(length)
    }

    companion object CREATOR : Parcelable.Creator<CardNumber> {
        override fun createFromParcel(parcel: Parcel): CardNumber {
            // Reads in the same order that writeToParcel writes; every string is non-null
            // asserted, so a null string in the parcel throws NullPointerException.
            return CardNumber(
                id = parcel.readString()!!,
                firstSixDigits = parcel.readString()!!,
                lastFourDigits = parcel.readString()!!,
                bin = parcel.readString()!!,
                validation = parcel.readString()!!,
                length = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CardNumber?> {
            return arrayOfNulls(size)
        }
    }
}
