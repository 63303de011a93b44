/*
 * Carries a payment's amounts, installment count, tip and description across Android component
 * boundaries through a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same order. BigDecimals go as Serializable, the description as a string,
 * and nullable ints as a flag and then a value.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.cardreader

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SoftposPaymentData(
    val amount: BigDecimal?,
    val installmentsAmount: BigDecimal?,
    val installments: Int?,
    val currentDescription: String?,
    val tipAmount: BigDecimal? = null,
    val sellAmountDescription: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(amount)
        out.writeSerializable(installmentsAmount)
        // Nullable ints are written as a presence flag followed by the value
        if (installments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(installments)
        }
        out.writeString(currentDescription)
        out.writeSerializable(tipAmount)
        if (sellAmountDescription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sellAmountDescription)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SoftposPaymentData> {
        override fun createFromParcel(parcel: Parcel): SoftposPaymentData {
            return SoftposPaymentData(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SoftposPaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
