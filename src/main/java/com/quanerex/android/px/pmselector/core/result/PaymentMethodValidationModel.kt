/*
 * Holds the marketplace, payer, collector, currency, amount, operation type and binary-mode flag
 * of a payment method validation and makes them parcelable by hand. writeToParcel emits the seven
 * values by position, and PaymentMethodValidationModelCreator reads them back in that same
 * sequence, so adding or reordering a field means changing both.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigDecimal

@Keep
@StabilityInferred(parameters = 0)
data class PaymentMethodValidationModel(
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
        // Written as a Serializable, so the creator must call readSerializable and cast it back to
        // BigDecimal.
        dest.writeSerializable(totalPaidAmount)
        dest.writeString(operationType)
        dest.writeInt((if (binaryMode) 1 else 0))
    }

    class PaymentMethodValidationModelCreator : Parcelable.Creator<PaymentMethodValidationModel> {
        /**
         * Each !! throws NullPointerException if a null string or list was stored at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentMethodValidationModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaymentMethodValidationModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodValidationModel> = PaymentMethodValidationModelCreator()
    }
}
