/*
 * Describes one amount in a currency together with its exchange rate. It writes them to an Android
 * Parcel as a string followed by two doubles.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionAmountData(
    @SerializedName("currency_id")
    val currencyId: String,
    @SerializedName("exchange_rate")
    val exchangeRate: Double,
    val amount: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The creator reads the fields in this same order. Both values are doubles, so swapping them
     * would exchange rate and amount without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyId)
        dest.writeDouble(exchangeRate)
        dest.writeDouble(amount)
    }

    class TransactionAmountDataCreator : Parcelable.Creator<TransactionAmountData> {
        override fun createFromParcel(parcel: Parcel) : TransactionAmountData {
            // The arguments follow the write order: currency id, then exchange rate, then amount.
            return TransactionAmountData(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TransactionAmountData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionAmountData> = TransactionAmountDataCreator()
    }

}
