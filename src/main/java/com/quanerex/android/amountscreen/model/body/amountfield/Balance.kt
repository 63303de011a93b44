/*
 * Pairs an amount with optional text and parcels both in a fixed order. It is also written inside
 * AmountFieldText's parcel and tracking map.
 */
package com.quanerex.android.amountscreen.model.body.amountfield

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Balance(
    val amount: BigDecimal,
    val text: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            // Reads the amount and then the text, mirroring writeToParcel. When nested in
            // AmountFieldText, reading starts right after the presence flag.
            return Balance(parcel.readSerializable() as BigDecimal, parcel.readString())
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeString(text)
    }

    val trackingData: Map<String, Any>
        get() = buildMap<String, Any> {
            put("amount", amount)
            // Text is added only when non-null, so the map may hold just the amount.
            text?.let { put("text", it) }
        }
}
