/*
 * Holds one installment option's amounts, rates and plan data, and converts it to and from an
 * Android Parcel. writeToParcel and the Parcel constructor must handle fields in the same order.
 * Each nullable enum is written as a presence flag of 0 or 1, followed by its constant name only
 * when the flag is 1.
 */
package com.mercadopago.android.isp.point.softpos.commons.installments.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class InstallmentModel(
    val amount: BigDecimal? = null,
    val amountFinancingCost: BigDecimal? = null,
    val cft: String? = null,
    val tea: String? = null,
    val installment: Int = 0,
    val installmentsScheme: InstallmentsScheme? = null,
    val payerCostIndex: Int = 0,
    val installmentsType: InstallmentsType? = null,
    val amountToReceive: BigDecimal? = null
): Parcelable {
    /**
     * Reads fields in exactly the write order. A flag of 0 yields null without reading a string.
     * Otherwise valueOf throws if the stored name matches no constant.
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as BigDecimal?,
        source.readSerializable() as BigDecimal?,
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt().let { if(it == 0) null else InstallmentsScheme.valueOf(source.readString()!!) },
        source.readInt(),
        source.readInt().let { if(it == 0) null else InstallmentsType.valueOf(source.readString()!!) },
        source.readSerializable() as BigDecimal?
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentModel> = object : Parcelable.Creator<InstallmentModel> {
            override fun createFromParcel(source: Parcel): InstallmentModel = InstallmentModel(source)
            override fun newArray(size: Int): Array<InstallmentModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(amount)
            writeSerializable(amountFinancingCost)
            writeString(cft)
            writeString(tea)
            writeInt(installment)
            // The flag lets the reader tell null from a name: a null scheme writes only 0, while
            // REGULAR writes 1 and then "REGULAR".
            if(installmentsScheme == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(installmentsScheme.name)
            }
            writeInt(payerCostIndex)
            if(installmentsType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(installmentsType.name)
            }
            writeSerializable(amountToReceive)
        }
    }
}
