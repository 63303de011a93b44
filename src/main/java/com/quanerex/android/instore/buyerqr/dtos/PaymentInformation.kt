/*
 * Holds a card id, a status and a status detail, made Parcelable by hand. writeToParcel writes the
 * three strings, and CREATOR reads them back in the same order.
 */
package com.quanerex.android.instore.buyerqr.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaymentInformation(
    val cardId: String?,
    val statusDetail: String,
    val status: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(statusDetail)
        dest.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInformation> =
            object : Parcelable.Creator<PaymentInformation> {
                // Reads follow the write order cardId, statusDetail, status. cardId may be null,
                // but a null for either of the other two throws here.
                override fun createFromParcel(parcel: Parcel) = PaymentInformation(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<PaymentInformation>(size)
            }
    }
}
