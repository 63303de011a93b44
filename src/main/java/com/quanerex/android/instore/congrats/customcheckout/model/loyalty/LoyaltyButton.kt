/*
 * Carries a button's label, type, link and accessibility text through a Parcel as four strings.
 * createFromParcel must read them in the order writeToParcel writes them, and the CREATOR field
 * exposes that creator statically.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyButton(
    val label: String,
    val type: String,
    val link: String,
    val accessibilityText: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(type)
        dest.writeString(link)
        dest.writeString(accessibilityText)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyButton> = LoyaltyButtonCreator()
    }

    class LoyaltyButtonCreator : Parcelable.Creator<LoyaltyButton> {
        override fun createFromParcel(parcel: Parcel): LoyaltyButton {
            // The reads are positional: label, type, link, then accessibility text. Reordering
            // either side silently swaps values.
            return LoyaltyButton(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoyaltyButton?> {
            return arrayOfNulls(size)
        }
    }
}
