/*
 * Holds the pricing block of a loyalty footer and parcels it field by field: an optional
 * description, text blocks for top description, currency, price and period, and an accessibility
 * string. The optional description is preceded by an int flag so the reader knows whether to call
 * the nested creator. The remaining fields always follow in a fixed order.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyPricing(
    val description: LoyaltyCustomText?,
    val topDescription: LoyaltyCustomText,
    val currency: LoyaltyCustomText,
    val price: LoyaltyCustomText,
    val period: LoyaltyCustomText,
    val accessibilityText: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPricing> = object : Parcelable.Creator<LoyaltyPricing> {
            override fun createFromParcel(source: Parcel): LoyaltyPricing {
                return LoyaltyPricing(
                    description = if (source.readInt() == 0) null else LoyaltyCustomText.CREATOR.createFromParcel(source),
                    topDescription = LoyaltyCustomText.CREATOR.createFromParcel(source),
                    currency = LoyaltyCustomText.CREATOR.createFromParcel(source),
                    price = LoyaltyCustomText.CREATOR.createFromParcel(source),
                    period = LoyaltyCustomText.CREATOR.createFromParcel(source),
                    accessibilityText = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LoyaltyPricing?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the optional description
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        topDescription.writeToParcel(dest, flags)
        currency.writeToParcel(dest, flags)
        price.writeToParcel(dest, flags)
        period.writeToParcel(dest, flags)
        dest.writeString(accessibilityText)
    }
}
