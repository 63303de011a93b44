/*
 * Holds one pricing entry and carries it between Android components, either through a Parcel or
 * Java serialization. writeToParcel and CREATOR must handle the fields in exactly the same order.
 */
package com.mercadopago.android.px.model.internal

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

data class PricingItemDM(
    val ruleSetName: String,
    val ruleId: Long,
    val type: String,
    val displayName: String,
    val amount: BigDecimal,
    val aliquot: BigDecimal,
    val baseAmount: BigDecimal,
    val promiseId: String,
    val entityName: String,
    val amountType: String?
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * Fields go out in constructor order. The three BigDecimal values go through writeSerializable
     * because Parcel has no decimal writer, and amountType may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(ruleSetName)
        writeLong(ruleId)
        writeString(type)
        writeString(displayName)
        writeSerializable(amount)
        writeSerializable(aliquot)
        writeSerializable(baseAmount)
        writeString(promiseId)
        writeString(entityName)
        writeString(amountType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingItemDM> = object : Parcelable.Creator<PricingItemDM> {
            // Reads the fields back in the order writeToParcel wrote them. The casts rebuild the
            // three BigDecimal values, so any change to the write order breaks the read here.
            override fun createFromParcel(parcel: Parcel) = PricingItemDM(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PricingItemDM>(size)
        }
    }
}
