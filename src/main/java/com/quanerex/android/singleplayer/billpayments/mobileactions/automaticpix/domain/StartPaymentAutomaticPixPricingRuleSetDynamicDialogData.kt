/*
 * Holds a dialog's title, description and primary button, which map to JSON keys through Gson's
 * SerializedName, and can be passed along as a Serializable or a Parcelable. The two strings go
 * into the parcel directly. The button is stored with Java serialization inside the parcel, so
 * Button's serialized form must still be readable on the receiving side.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import java.io.Serializable

@Model
data class StartPaymentAutomaticPixPricingRuleSetDynamicDialogData(
    val title: String,
    val description: String,
    @SerializedName(value = "primary_button", alternate = ["primary_buttom"])
    val primaryButton: Button
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        // Embeds the whole Button object as a Java-serialized value rather than writing its fields
        // one by one.
        writeSerializable(primaryButton)
    }

    companion object {
        private const val serialVersionUID: Long = 6234567890123456
        @JvmField
        val CREATOR: Parcelable.Creator<StartPaymentAutomaticPixPricingRuleSetDynamicDialogData> = StartPaymentAutomaticPixPricingRuleSetDynamicDialogDataCreator()
    }

    class StartPaymentAutomaticPixPricingRuleSetDynamicDialogDataCreator : Parcelable.Creator<StartPaymentAutomaticPixPricingRuleSetDynamicDialogData> {
        override fun createFromParcel(parcel: Parcel): StartPaymentAutomaticPixPricingRuleSetDynamicDialogData {
            // readSerializable returns an untyped value, and the cast throws if that value is null
            // or is not a Button.
            return StartPaymentAutomaticPixPricingRuleSetDynamicDialogData(parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as Button)
        }
        override fun newArray(size: Int): Array<StartPaymentAutomaticPixPricingRuleSetDynamicDialogData?> = arrayOfNulls(size)
    }
}
