/*
 * Holds the reader name, the type and the transaction data that the payment response reports, all
 * nullable. The object is parcelled as one JSON string through JsonParcels and read back through
 * JsonParcelCreator.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * The reader a payment went through, as the payment response reports it.
 */
data class PointOfInteraction(
    @SerializedName("card_reader") var cardReader: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("transaction_data") var transactionData: TransactionData? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The nested TransactionData goes inside this JSON string through Gson, not through any
     * Parcelable code of its own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointOfInteraction> = JsonParcelCreator(PointOfInteraction::class.java)
    }
}
