/*
 * Lets an additional item (type, label, amount, business rules) pass through Android parcels.
 * writeToParcel writes the fields in a fixed order, and the nested Creator reads them back in that
 * same order. The enum values travel as their constant names.
 */
package com.mercadopago.android.px.model.internal.additional_item

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.ArrayList

data class AdditionalItemBM(
    val type: TypeBM,
    val label: String,
    val amount: BigDecimal,
    val businessRules: List<BusinessRuleBM>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(label)
        dest.writeSerializable(amount)
        // The rule count goes before the names so that createFromParcel knows how many strings to
        // read back. For example, two rules are written as 2 followed by two names.
        dest.writeInt(businessRules.size)
        businessRules.forEach { dest.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AdditionalItemBM> {
        override fun createFromParcel(parcelSource: Parcel): AdditionalItemBM {
            // valueOf throws if the stored name matches no TypeBM constant.
            val type = TypeBM.valueOf(parcelSource.readString()!!)
            val label = parcelSource.readString()!!
            val amount = parcelSource.readSerializable() as BigDecimal
            val rulesLength = parcelSource.readInt()
            val businessRules = ArrayList<BusinessRuleBM>(rulesLength)
            repeat(rulesLength) {
                businessRules.add(BusinessRuleBM.valueOf(parcelSource.readString()!!))
            }
            return AdditionalItemBM(type, label, amount, businessRules)
        }

        override fun newArray(size: Int): Array<AdditionalItemBM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalItemBM> = Creator()
    }
}
