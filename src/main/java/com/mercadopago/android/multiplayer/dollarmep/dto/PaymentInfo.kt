/*
 * Models a payment result read from JSON, with status, status detail, transaction intent and
 * payout ids. It is also passed between Android components as a Parcelable whose read and write
 * order must match.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class PaymentInfo(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("status_detail")
    val statusDetail: String = "",
    @SerializedName("transaction_intent_id")
    val transactionIntent: String? = null,
    @SerializedName("payout_id")
    val payoutId: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(status)
        dest.writeString(statusDetail)
        dest.writeString(transactionIntent)
        dest.writeString(payoutId)
    }

    class PaymentInfoCreator : Parcelable.Creator<PaymentInfo> {
        /**
         * status and statusDetail are non-null properties, so they are always written as real
         * strings and can be unwrapped here; the last two may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PaymentInfo(
                readString()!!,
                readString()!!,
                readString(),
                readString()
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<PaymentInfo>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = PaymentInfoCreator()
    }
}
