/*
 * Holds the footer data of a loyalty row and converts it to and from an Android Parcel.
 * writeToParcel writes title, pricing, a divider flag, button and gradient colour, and each nested
 * value writes itself. CREATOR reads the same fields in the same order, so the two methods must
 * change together.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyFooter(
    val title: LoyaltyCustomText,
    val pricing: LoyaltyPricing,
    val showDivider: Boolean,
    val button: LoyaltyButton,
    val gradientColor: LoyaltyGradientColor
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyFooter> = object : Parcelable.Creator<LoyaltyFooter> {
            override fun createFromParcel(source: Parcel): LoyaltyFooter {
                // Reading order mirrors writeToParcel. Each nested creator consumes exactly what
                // its own writeToParcel wrote, so reordering either side shifts every later field.
                return LoyaltyFooter(
                    title = LoyaltyCustomText.CREATOR.createFromParcel(source),
                    pricing = LoyaltyPricing.CREATOR.createFromParcel(source),
                    showDivider = source.readInt() != 0,
                    button = LoyaltyButton.CREATOR.createFromParcel(source),
                    gradientColor = LoyaltyGradientColor.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<LoyaltyFooter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        pricing.writeToParcel(dest, flags)
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        dest.writeInt(if (showDivider) 1 else 0)
        button.writeToParcel(dest, flags)
        gradientColor.writeToParcel(dest, flags)
    }
}
