/*
 * Holds a payment's status, status detail and optional numeric id, mapped from JSON by Gson and
 * sent between Android components as a Parcelable. Because paymentId may be null, writeToParcel
 * puts a presence flag before it, and createFromParcel reads that flag first.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("status") val status: String?,
    @SerializedName("status_detail") val statusDetail: String?,
    @SerializedName("payment_id") val paymentId: Long?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(statusDetail)
        // A nullable Long has no direct parcel write, so an int flag leads: 42 is written as 1
        // then 42, and null is written as 0 alone.
        if (paymentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paymentId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = object : Parcelable.Creator<PaymentInfo> {
            override fun createFromParcel(parcel: Parcel): PaymentInfo {
                return PaymentInfo(
                    status = parcel.readString(),
                    statusDetail = parcel.readString(),
                    paymentId = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<PaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
