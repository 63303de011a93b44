/*
 * Parcelable progress bar made of a list of phrases, a price, a percent, a hex color string and a
 * highlight flag. The list is written as a count followed by each phrase, and CREATOR reads the
 * count first to know how many phrases to read before the price.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AwarenessProgressBarModel(
    val phrases: List<Phrases>,
    val price: Price,
    val percent: Double,
    val colorHex: String,
    val showHighlight: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each phrase without a presence marker
        dest.writeInt(phrases.size)
        for (phrase in phrases) {
            phrase.writeToParcel(dest, flags)
        }
        price.writeToParcel(dest, flags)
        dest.writeDouble(percent)
        dest.writeString(colorHex)
        // Boolean stored as int 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (showHighlight) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwarenessProgressBarModel> {
        override fun createFromParcel(parcel: Parcel): AwarenessProgressBarModel {
            val count = parcel.readInt()
            // The count sets the initial capacity; with a count of 2 the loop reads exactly two
            // phrases, and the price starts at the next position.
            val phrases = ArrayList<Phrases>(count)
            for (i in 0 until count) {
                phrases.add(Phrases.CREATOR.createFromParcel(parcel))
            }
            return AwarenessProgressBarModel(
                phrases,
                Price.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AwarenessProgressBarModel?> {
            return arrayOfNulls(size)
        }
    }
}
