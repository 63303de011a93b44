/*
 * Carries the id of the payment to refund under the payment_id key. It crosses a Parcel as that
 * JSON, through JsonParcels and JsonParcelCreator.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The refund of a payment.
 */
data class RefundRequest(
    @SerializedName("payment_id") var paymentId: Long? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundRequest> = JsonParcelCreator(RefundRequest::class.java)
    }
}
