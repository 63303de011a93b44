/*
 * Records a chosen release option, a payment method type and id plus a day count, read from JSON
 * by Gson and carried as a Parcelable. The parcel holds string, int, string in that order.
 */
package com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReleaseOptionSelected(
    @SerializedName("payment_method_type") val paymentMethodType: String?,
    @SerializedName("days") val days: Int,
    @SerializedName("payment_method_id") val paymentMethodId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paymentMethodType)
        writeInt(days)
        writeString(paymentMethodId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseOptionSelected> =
            object : Parcelable.Creator<ReleaseOptionSelected> {
                // Each read takes the next value from the parcel, so the arguments must mirror the
                // write order; swapping them would mix up type and id.
                override fun createFromParcel(parcel: Parcel) = ReleaseOptionSelected(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<ReleaseOptionSelected?> =
                    arrayOfNulls(size)
            }
    }
}
