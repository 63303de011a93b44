/*
 * Describes one priced entry, with its rule, labels and three BigDecimal figures, and moves it
 * through an Android Parcel or Java serialization. writeToParcel and Creator.createFromParcel
 * handle the same ten fields in the same order, because a Parcel stores values without names;
 * reordering one side alone misreads every later field.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

data class PricingItem(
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

    override fun toString(): String {
        return "PricingItem(" +
            "ruleSetName=$ruleSetName, " +
            "ruleId=$ruleId, " +
            "type=$type, " +
            "displayName=$displayName, " +
            "amount=$amount, " +
            "aliquot=$aliquot, " +
            "baseAmount=$baseAmount, " +
            "promiseId=$promiseId, " +
            "entityName=$entityName, " +
            "amountType=$amountType" +
            ")"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(ruleSetName)
            writeLong(ruleId)
            writeString(type)
            writeString(displayName)
            // Parcel has no BigDecimal writer, so each amount is written as a Serializable and
            // read back with readSerializable plus a cast.
            writeSerializable(amount)
            writeSerializable(aliquot)
            writeSerializable(baseAmount)
            writeString(promiseId)
            writeString(entityName)
            // amountType is the only nullable field; a null written here comes back as null from
            // readString.
            writeString(amountType)
        }
    }

    class Creator : Parcelable.Creator<PricingItem> {
        override fun createFromParcel(parcel: Parcel): PricingItem {
            // The !! calls throw a NullPointerException if a null string is read where a required
            // field is expected.
            return PricingItem(
                ruleSetName = parcel.readString()!!,
                ruleId = parcel.readLong(),
                type = parcel.readString()!!,
                displayName = parcel.readString()!!,
                amount = parcel.readSerializable() as BigDecimal,
                aliquot = parcel.readSerializable() as BigDecimal,
                baseAmount = parcel.readSerializable() as BigDecimal,
                promiseId = parcel.readString()!!,
                entityName = parcel.readString()!!,
                amountType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PricingItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingItem> = Creator()
    }
}
