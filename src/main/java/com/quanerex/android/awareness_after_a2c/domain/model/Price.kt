/*
 * Parcelable price kept as three strings, decimal, symbol and integer, which are written and read
 * in that order.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Price(
    val decimal: String,
    val symbol: String,
    val integer: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(decimal)
        dest.writeString(symbol)
        dest.writeString(integer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Reads must follow the write order; because all three are strings, swapping two reads
            // would not fail but would put the symbol in the wrong field.
            return Price(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
