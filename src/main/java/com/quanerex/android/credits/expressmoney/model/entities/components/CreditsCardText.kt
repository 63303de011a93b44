/*
 * Carries a text component tagged credits_card_text, with required text and font and optional
 * padding and accessibility data, and flattens it to and from an Android Parcel. The Parcel holds
 * no field names, so the write and read sides must both keep the order text, font, padding flag,
 * accessibility data.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "credits_card_text")
data class CreditsCardText (
    val text: String,
    val fontProperties: FontModel,
    val withPadding: Boolean? = false,
    val accessibilityData: AccessibilityData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(this@CreditsCardText.text)
            writeSerializable(this@CreditsCardText.fontProperties)
            // Nullable boolean: presence flag followed by the value
            val withPadding = this@CreditsCardText.withPadding
            if (withPadding == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (withPadding) 1 else 0)
            }
            writeSerializable(this@CreditsCardText.accessibilityData)
        }
    }
    companion object CREATOR : Parcelable.Creator<CreditsCardText> {
        override fun createFromParcel(parcel: Parcel): CreditsCardText? = CreditsCardText(
            with (parcel) {
                // Because text is non-null, an absent string here throws a NullPointerException
                // instead of producing an instance.
                readString()!!
            },
            with (parcel) {
                readSerializable() as FontModel
            },
            with (parcel) {
                // A set value takes two ints and null takes one. The accessibility read that
                // follows lines up only if this block consumes the same count that was written.
                if (readInt() == 0) null else readInt() != 0
            },
            with (parcel) {
                readSerializable() as AccessibilityData?
            })
        override fun newArray(size: Int): Array<CreditsCardText?> = arrayOfNulls(size)
    }
}
