/*
 * Holds a name and a list of rule sets and flattens them into one Parcel. The parcel gets the
 * name, then a count, then each rule set's fields written back to back by that class's own
 * writeToParcel. Reading reverses these steps, so the rule-set encoding must stay in step with its
 * own creator.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StartPaymentAutomaticPixPricingEntityData(
    val name: String,
    val ruleSets: List<StartPaymentAutomaticPixPricingRuleSetData>
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // Size prefix read back by the creator before the rule sets
        writeInt(ruleSets.size)
        ruleSets.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        private const val serialVersionUID: Long = 4234567890123456
        @JvmField
        val CREATOR: Parcelable.Creator<StartPaymentAutomaticPixPricingEntityData> = StartPaymentAutomaticPixPricingEntityDataCreator()
    }

    class StartPaymentAutomaticPixPricingEntityDataCreator : Parcelable.Creator<StartPaymentAutomaticPixPricingEntityData> {
        override fun createFromParcel(parcel: Parcel): StartPaymentAutomaticPixPricingEntityData {
            // List(n) calls the rule-set creator n times in sequence, and each call consumes one
            // record. For two rule sets the parcel holds the name, then 2, then two records.
            return StartPaymentAutomaticPixPricingEntityData(parcel.readString()!!, List(parcel.readInt()) { StartPaymentAutomaticPixPricingRuleSetData.CREATOR.createFromParcel(parcel) })
        }
        override fun newArray(size: Int): Array<StartPaymentAutomaticPixPricingEntityData?> = arrayOfNulls(size)
    }
}
