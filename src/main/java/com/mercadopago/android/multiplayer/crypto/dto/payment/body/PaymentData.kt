/*
 * Groups a collector, reauthentication data and a list of transaction amounts into one Parcelable
 * payment body, and derives an idempotency key from it. The parcel holds the collector, then the
 * reauth fields, then the list size and each amount. The creator reads them back in that same
 * order, handing each part to its own type's CREATOR.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.utils.HashUtils

data class PaymentData(
    val collector: Collector,
    val reauth: ReauthData,
    @SerializedName("transaction_amount")
    val transactionAmount: List<TransactionAmountData>
) : Parcelable {

    /**
     * Concatenates the currency and amount of the first two list entries with the collector id. A
     * missing entry renders as "null", so one USD 100.0 amount with collector 42 gives
     * "USD100.0nullnull42". Exchange rates and reauth fields do not change the key.
     */
    fun generateIdempotencyKey() : String {
        return HashUtils.generateUniqueId(
            "${transactionAmount.getOrNull(0)?.currencyId}${transactionAmount.getOrNull(0)?.amount}${transactionAmount.getOrNull(1)?.currencyId}${transactionAmount.getOrNull(1)?.amount}${collector.id}"
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        collector.writeToParcel(dest, flags)
        reauth.writeToParcel(dest, flags)
        // List is written as its size followed by each element
        dest.writeInt(transactionAmount.size)
        for (item in transactionAmount) {
            item.writeToParcel(dest, flags)
        }
    }

    class PaymentDataCreator : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel) : PaymentData {
            val collector = Collector.CREATOR.createFromParcel(parcel)
            val reauth = ReauthData.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val list = ArrayList<TransactionAmountData>(size)
            var i = 0
            // Reads exactly as many amounts as the size written before them, so that later reads
            // start at the right position.
            while (i != size) {
                list.add(TransactionAmountData.CREATOR.createFromParcel(parcel))
                i++
            }
            return PaymentData(
                collector,
                reauth,
                list
            )
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentData> = PaymentDataCreator()
    }

}
