/*
 * Carries three nullable payment amounts whose JSON keys Gson takes from SerializedName, and is
 * parcelled through JsonParcels.write and a JsonParcelCreator for this class.
 */
package com.mercadopago.payment.flow.fcu.core.vo.withdraw

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels
import java.math.BigDecimal

/** The amounts a payment leaves: what the seller receives net of fees, and the total paid. */
data class TransactionDetails(
    @SerializedName("net_received_amount") var netReceivedAmount: BigDecimal? = null,
    @SerializedName("total_paid_amount") var totalPaidAmount: BigDecimal? = null,
    @SerializedName("installment_amount") var installmentAmount: BigDecimal? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Hands the whole object to JsonParcels.write; flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        // @JvmField exposes CREATOR as a static field, where Android's Parcelable contract looks
        // it up.
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetails> = JsonParcelCreator(TransactionDetails::class.java)
    }
}
