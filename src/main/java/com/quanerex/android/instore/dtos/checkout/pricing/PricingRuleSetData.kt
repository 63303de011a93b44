/*
 * Describes one rule set by name, with an optional display name and dialog, and parcels these
 * three fields in a fixed order that the creator reads back identically.
 */
package com.quanerex.android.instore.dtos.checkout.pricing

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.dynamic_modal.DynamicDialog

@Model
data class PricingRuleSetData(
    val name: String,
    val displayName: String?,
    val dynamicDialog: DynamicDialog?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        // writeParcelable stores the dialog's class name along with its contents, or a null marker
        // when there is none.
        dest.writeParcelable(dynamicDialog, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PricingRuleSetData> {
        override fun createFromParcel(parcel: Parcel): PricingRuleSetData = PricingRuleSetData(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable<DynamicDialog>(PricingRuleSetData::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<PricingRuleSetData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingRuleSetData> = Creator()
    }
}
