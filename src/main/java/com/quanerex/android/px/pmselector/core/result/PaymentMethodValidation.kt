/*
 * Carries the seven values of a payment method validation request and flattens them into an
 * Android Parcel so they can cross component boundaries. writeToParcel and the nested creator must
 * handle the fields in the same order, since a Parcel stores values by position, not by name.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigDecimal

@Keep
@StabilityInferred(parameters = 0)
data class PaymentMethodValidation(
    val marketplaceId: String,
    val payerId: String,
    val collectorsIds: List<String>,
    val currencyId: String,
    val totalPaidAmount: BigDecimal,
    val operationType: String,
    val binaryMode: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(marketplaceId)
        dest.writeString(payerId)
        dest.writeStringList(collectorsIds)
        dest.writeString(currencyId)
        // BigDecimal goes through Java serialization here, so the reader must use readSerializable
        // and cast the result back.
        dest.writeSerializable(totalPaidAmount)
        dest.writeString(operationType)
        // True is stored as 1 and false as 0; on reading, any nonzero int becomes true.
        dest.writeInt((if (binaryMode) 1 else 0))
    }

    class PaymentMethodValidationCreator : Parcelable.Creator<PaymentMethodValidation> {
        /**
         * Reads run in exactly the write order; each !! throws if the parcel holds a null at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentMethodValidation(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaymentMethodValidation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodValidation> = PaymentMethodValidationCreator()
    }
}
