/*
 * Parcels one named pricing entity with its ordered rule sets: first the name, then the count,
 * then each rule set in its own format. The creator reads the same fields in that order and hands
 * each rule set to PricingRuleSetData's creator.
 */
package com.quanerex.android.instore.dtos.checkout.pricing

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PricingEntityData(
    val name: String,
    val ruleSets: List<PricingRuleSetData>
) : Parcelable {

    // Name, then the rule set count followed by each rule set written directly (no null markers)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(ruleSets.size)
        for (ruleSet in ruleSets) {
            ruleSet.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PricingEntityData> {
        override fun createFromParcel(parcel: Parcel): PricingEntityData {
            // The writer always writes the non-null name, so this assertion can only fail on a
            // parcel not written by writeToParcel.
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val ruleSets = ArrayList<PricingRuleSetData>(size)
            var i = 0
            while (i != size) {
                ruleSets.add(PricingRuleSetData.CREATOR.createFromParcel(parcel))
                i++
            }
            return PricingEntityData(name, ruleSets)
        }

        override fun newArray(size: Int): Array<PricingEntityData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingEntityData> = Creator()
    }
}
