/*
 * Holds the currency, country and ISO-display flag that configure an amount field, and flattens
 * them into a Parcel so the input can be passed between Android components. writeToParcel and
 * CREATOR must handle the same three values in the same order.
 */
package com.quanerex.android.amountscreen.integration.model.body.amountfield

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

/**
 * Input data for configurating the amount field
 *
 * @param currency Input currency
 * @param country Input country
 * @param showCurrencyIso flag to display or not the currency iso text
 */
data class AmountFieldInput(
    val currency: AndesMoneyAmountCurrency,
    val country: AndesCountry,
    val showCurrencyIso: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both enums are stored by their constant name, and the flag is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency.name)
        dest.writeString(country.name)
        dest.writeInt(if (showCurrencyIso) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountFieldInput> {

            // Values are read back in write order. If a stored name has no matching constant,
            // valueOf throws, and a null string fails the !! check.
            override fun createFromParcel(parcel: Parcel): AmountFieldInput{
                return AmountFieldInput(
                    AndesMoneyAmountCurrency.valueOf(parcel.readString()!!),
                    AndesCountry.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<AmountFieldInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
