package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A refund as the backend answers it: its id and the payment it refunds.
 */
data class RefundResponse(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("payment_id") var paymentId: Long? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundResponse> = JsonParcelCreator(RefundResponse::class.java)
    }
}
