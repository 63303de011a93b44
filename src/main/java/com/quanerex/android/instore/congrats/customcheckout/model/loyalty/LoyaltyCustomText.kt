/*
 * Carries styled text with a label, a color, optional accessibility text and an optional size
 * through a Parcel. The strings go first in a fixed order. The nullable size then follows as a
 * presence int and the value, which createFromParcel mirrors.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyCustomText(
    val label: String,
    val color: String,
    val accessibilityText: String?,
    val size: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(color)
        dest.writeString(accessibilityText)
        // Presence flag followed by the value; 0 alone marks a null size
        size?.also {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyCustomText> = LoyaltyCustomTextCreator()
    }

    class LoyaltyCustomTextCreator : Parcelable.Creator<LoyaltyCustomText> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCustomText {
            return LoyaltyCustomText(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero flag means a second int follows. For size 12 the parcel holds 1
                    // and then 12, so this read returns 12.
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<LoyaltyCustomText?> {
            return arrayOfNulls(size)
        }
    }
}
