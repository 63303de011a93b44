/*
 * Holds a name, a display name and an optional dynamic dialog, and writes them to a Parcel with a
 * presence flag so the nullable dialog can be restored. The pricing entity writes these records
 * inline, one after another, so the field order here must match the creator exactly.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StartPaymentAutomaticPixPricingRuleSetData(
    val name: String,
    val displayName: String,
    val dynamicDialog: StartPaymentAutomaticPixPricingRuleSetDynamicDialogData? = null
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(displayName)
        // When a dialog is present this writes 1 and then the dialog's fields, and when it is null
        // it writes only 0.
        dynamicDialog?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
    }

    companion object {
        private const val serialVersionUID: Long = 4234567890123456
        @JvmField
        val CREATOR: Parcelable.Creator<StartPaymentAutomaticPixPricingRuleSetData> = StartPaymentAutomaticPixPricingRuleSetDataCreator()
    }

    class StartPaymentAutomaticPixPricingRuleSetDataCreator : Parcelable.Creator<StartPaymentAutomaticPixPricingRuleSetData> {
        override fun createFromParcel(parcel: Parcel): StartPaymentAutomaticPixPricingRuleSetData {
            return StartPaymentAutomaticPixPricingRuleSetData(parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() == 0) null else StartPaymentAutomaticPixPricingRuleSetDynamicDialogData.CREATOR.createFromParcel(parcel))
        }
        override fun newArray(size: Int): Array<StartPaymentAutomaticPixPricingRuleSetData?> = arrayOfNulls(size)
    }
}
