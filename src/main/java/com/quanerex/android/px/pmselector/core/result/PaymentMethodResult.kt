/*
 * Packs a chosen payment method's ids, issuer, last four digits, pricing and card token into a
 * Parcelable. writeToParcel and the nested creator go through the fields in one fixed order. Each
 * nullable nested object is preceded by an int flag: 0 for absent and 1 for present.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PaymentMethodResult(
    val paymentMethodId: String?,
    val paymentTypeId: String?,
    val cardId: String?,
    val issuer: Issuer?,
    val lastFourDigits: String?,
    val pricing: Pricing? = null,
    val cardTokenId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentMethodId)
        dest.writeString(paymentTypeId)
        dest.writeString(cardId)
        // The flag tells createFromParcel whether issuer data follows; without it, a null issuer
        // would throw every later read out of line.
        if (issuer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            issuer.writeToParcel(dest, flags)
        }
        dest.writeString(lastFourDigits)
        if (pricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricing.writeToParcel(dest, flags)
        }
        dest.writeString(cardTokenId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodResult> = PaymentMethodResultCreator()
    }

    class PaymentMethodResultCreator : Parcelable.Creator<PaymentMethodResult> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodResult {
            // Kotlin evaluates arguments left to right, so each read takes from the parcel in
            // exactly the order writeToParcel wrote it, flags included.
            return PaymentMethodResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Issuer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Pricing.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodResult?> = arrayOfNulls(size)
    }
}
