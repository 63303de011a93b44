/*
 * Carries an amount with its currency codes and a preformatted display string. Gson fills it from
 * JSON, and it is passed between Android components as a Parcelable. The parcel layout is one
 * double followed by three strings: writeToParcel writes them and CREATOR reads them back in the
 * same order.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentExchangeInformation(
    @SerializedName("amount") val amount: Double,
    @SerializedName("symbol_currency_id") val symbolCurrencyId: String?,
    @SerializedName("currency_id") val currencyId: String?,
    @SerializedName("formatted_amount") val formattedAmount: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // amount is a non-null Double, so it is written as a raw double with no null marker,
        // unlike the nullable strings that follow.
        dest.writeDouble(amount)
        dest.writeString(symbolCurrencyId)
        dest.writeString(currencyId)
        dest.writeString(formattedAmount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentExchangeInformation> = object : Parcelable.Creator<PaymentExchangeInformation> {
            override fun createFromParcel(parcel: Parcel): PaymentExchangeInformation {
                return PaymentExchangeInformation(
                    amount = parcel.readDouble(),
                    symbolCurrencyId = parcel.readString(),
                    currencyId = parcel.readString(),
                    formattedAmount = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentExchangeInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
