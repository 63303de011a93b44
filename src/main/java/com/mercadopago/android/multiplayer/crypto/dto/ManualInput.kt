/*
 * Holds one entered amount in both the main and the local currency, with its formatted text and
 * currency ids, so it can travel between Android components as a Parcelable. writeToParcel and
 * ManualInputCreator.createFromParcel must keep the same field order, and the creator asserts that
 * every string is non-null.
 */
package com.mercadopago.android.multiplayer.crypto.dto

import android.os.Parcel
import android.os.Parcelable

class ManualInput(
    var amount: Double,
    var localAmount: Double,
    var formattedAmount: String,
    var formattedLocalAmount: String,
    var currencyId: String,
    var currencyName: String,
    var localCurrencyId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The write order is two doubles, then five strings. The read side must match it
            // exactly, so any reordered or added field has to change both methods.
            writeDouble(amount)
            writeDouble(localAmount)
            writeString(formattedAmount)
            writeString(formattedLocalAmount)
            writeString(currencyId)
            writeString(currencyName)
            writeString(localCurrencyId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManualInput> = ManualInputCreator()
    }

    class ManualInputCreator : Parcelable.Creator<ManualInput> {

        override fun createFromParcel(parcel: Parcel): ManualInput {
            return parcel.run {
                // Arguments are read in the same positions as they were written, so each value
                // lands in its matching constructor parameter.
                ManualInput(
                    readDouble(),
                    readDouble(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ManualInput?> {
            return arrayOfNulls(size)
        }
    }
}
