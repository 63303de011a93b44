/*
 * Parcels a text component whose text and font are required, while padding and accessibility data
 * may be null. The write and read sides keep the order text, font, padding, accessibility data;
 * padding uses the same flag-and-value int pair as CreditsCardLink, so the accessibility data
 * starts after one or two ints.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "credits_card_text")
data class CreditsCardText(
        val text: String,
        val fontProperties: FontModel,
        val withPadding: Boolean? = false,
        val accessibilityData: AccessibilityData? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditsCardText> = CreditsCardTextCreator()
    }

    class CreditsCardTextCreator : Parcelable.Creator<CreditsCardText> {
        /**
         * A missing text makes !! throw, and a null font makes the non-null cast throw.
         */
        override fun createFromParcel(parcel: Parcel) = CreditsCardText(
                parcel.readString()!!,
                parcel.readSerializable() as FontModel,
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.readSerializable() as AccessibilityData?
        )

        override fun newArray(size: Int): Array<CreditsCardText?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeSerializable(fontProperties)
        // Null writes only the 0 flag, while true writes 1 then 1, so the reader consumes exactly
        // the ints written before it reads the accessibility data.
        when (withPadding) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (withPadding) 1 else 0)
            }
        }
        dest.writeSerializable(accessibilityData)
    }
}
