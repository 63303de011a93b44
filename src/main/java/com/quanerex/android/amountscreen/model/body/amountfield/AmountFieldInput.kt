/*
 * Holds the settings for an amount field: entry mode, number of decimals, currency, country and
 * whether to show the currency ISO code. It passes them between Android components as a
 * Parcelable. writeToParcel and createFromParcel share one field order, and trackingData flattens
 * the same values into a map.
 */
package com.quanerex.android.amountscreen.model.body.amountfield

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.amountscreen.di.network.deserializer.AndesEntryModeDeserializer
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

/**
 * Gson reads entryMode with AndesEntryModeDeserializer. Kotlin callers that omit showCurrencyIso
 * get false.
 */
data class AmountFieldInput(
    @JsonAdapter(AndesEntryModeDeserializer::class)
    val entryMode: AndesAmountFieldEntryMode,
    val numberOfDecimals: Int,
    val currency: AndesMoneyAmountCurrency,
    val country: AndesCountry,
    val showCurrencyIso: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AmountFieldInput> {
        override fun createFromParcel(parcel: Parcel): AmountFieldInput {
            // Reads values in the exact order writeToParcel wrote them. Enums are rebuilt from
            // their names with valueOf, so a null string fails at the !! and an unknown name
            // throws IllegalArgumentException.
            return AmountFieldInput(
                AndesAmountFieldEntryMode.valueOf(parcel.readString()!!),
                parcel.readInt(),
                AndesMoneyAmountCurrency.valueOf(parcel.readString()!!),
                AndesCountry.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AmountFieldInput?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entryMode.name)
        parcel.writeInt(numberOfDecimals)
        parcel.writeString(currency.name)
        parcel.writeString(country.name)
        // The flag is stored as an int, 1 for true and 0 for false. createFromParcel treats any
        // nonzero int as true.
        parcel.writeInt(if (showCurrencyIso) 1 else 0)
    }

    /**
     * Built again on each access, with enums given by name. For example, two decimals and no ISO
     * code give "number_of_decimals" to 2 and "show_currency_iso" to false.
     */
    val trackingData: Map<String, Any>
        get() = mapOf(
            "entry_mode" to entryMode.name,
            "number_of_decimals" to numberOfDecimals,
            "currency" to currency.name,
            "country" to country.name,
            "show_currency_iso" to showCurrencyIso,
        )
}
