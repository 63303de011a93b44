/*
 * Carries the start and end colour strings of a gradient and parcels them as two strings, start
 * first. CREATOR reads them back in that same order.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyGradientColor(
    val start: String,
    val end: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyGradientColor> =
            object : Parcelable.Creator<LoyaltyGradientColor> {
                override fun createFromParcel(source: Parcel): LoyaltyGradientColor {
                    return LoyaltyGradientColor(
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<LoyaltyGradientColor?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(start)
        dest.writeString(end)
    }
}
