/*
 * Carries a locale string and a decimal-place count across Android parcels. writeToParcel writes
 * the two fields in declaration order, and CurrencyParcelCreator reads them back in that same
 * order, so both sides must change together.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Currency(val locale: String, val decimalPlaces: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(locale)
            writeInt(decimalPlaces)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = CurrencyParcelCreator()
    }

    class CurrencyParcelCreator : Parcelable.Creator<Currency> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are evaluated left to right, so the string is read before the int; a null
            // string makes !! throw.
            Currency(readString()!!, readInt())
        }

        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }
}
