/*
 * Carries a price as three strings (decimal, symbol and integer) through a Parcel; writeToParcel
 * and the private constructor that CREATOR calls share one field order.
 */
package com.quanerex.android.awareness_after_a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PriceDTO(
    val decimal: String,
    val symbol: String,
    val integer: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(decimal)
        dest.writeString(symbol)
        dest.writeString(integer)
    }

    companion object CREATOR : Parcelable.Creator<PriceDTO> {
        override fun createFromParcel(parcel: Parcel): PriceDTO {
            return PriceDTO(parcel)
        }

        override fun newArray(size: Int): Array<PriceDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must match writeToParcel's order; since all three are strings, a swap would go unnoticed,
     * for example putting the symbol into decimal.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() as String, parcel.readString() as String, parcel.readString() as String
    )
}
