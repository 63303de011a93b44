/*
 * Holds one side of a currency converter (an amount field, an optional label, a rate and a
 * precision), filled by Gson from JSON and passed between Android components as a Parcelable whose
 * read and write use one shared field order.
 */
package com.quanerex.android.amountscreen.model.body.currencyconverter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import kotlinx.parcelize.parcelableCreator

data class CurrencyConverterSide(
    @SerializedName("amount_field") val amountField: AmountField,
    val label: String?,
    val rate: Double,
    val precision: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyConverterSide> = object : Parcelable.Creator<CurrencyConverterSide> {
            // Reads the fields in exactly the order writeToParcel writes them, so changing either
            // order alone would misread the parcel.
            override fun createFromParcel(parcel: Parcel): CurrencyConverterSide = CurrencyConverterSide(
                parcelableCreator<AmountField>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<CurrencyConverterSide?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        amountField.writeToParcel(this, flags)
        // writeString accepts null, which matches the nullable label that readString returns.
        writeString(label)
        writeDouble(rate)
        writeInt(precision)
    }
}
