/*
 * Pairs a pricing name with an optional rule set, and is written to parcels as the name followed
 * by a presence-flagged BPRuleSet. Reading and writing must keep the same field order.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BPPricingEntity(
    val name: String? = null,
    val ruleSets: BPRuleSet? = null
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator
        private const val serialVersionUID = 7187640769887450286
    }

    object Creator : Parcelable.Creator<BPPricingEntity> {

        /**
         * Reads in the order writeToParcel writes: the name, then the flag, then the rule set only
         * when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = BPPricingEntity(
            parcel.readString(),
            if (parcel.readInt() == 0) null else BPRuleSet.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BPPricingEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Flag 0 marks a null rule set, so the reader skips it; flag 1 is followed by the nested
        // rule-set record.
        if (ruleSets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ruleSets.writeToParcel(dest, flags)
        }
    }

}
