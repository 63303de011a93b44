/*
 * Holds a transaction amount with an optional tip, description and card type, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR must handle the four
 * fields in the same order.
 */
package com.quanerex.android.mpoc.datasource

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MpocTransaction(
    val amount: BigDecimal,
    val tipAmount: BigDecimal? = null,
    val description: String? = null,
    val cardType: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Both BigDecimals go through Java serialization, which keeps their exact scale.
            // writeSerializable also accepts a null tipAmount.
            writeSerializable(amount)
            writeSerializable(tipAmount)
            writeString(description)
            writeString(cardType)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MpocTransaction> = object : Parcelable.Creator<MpocTransaction> {
            // Fields are read in write order. The cast on amount throws if the parcel held null
            // there, while tipAmount may come back null.
            override fun createFromParcel(source: Parcel): MpocTransaction = MpocTransaction(
                source.readSerializable() as BigDecimal,
                source.readSerializable() as BigDecimal?,
                source.readString(),
                source.readString()
            )

            // Returns a typed, null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<MpocTransaction?> = arrayOfNulls(size)
        }
    }
}
