/*
 * Holds three animation and screen durations plus an ordered list of Wording entries, and moves
 * them through an Android Parcel. writeToParcel writes the three durations, then the wording
 * count, then each Wording in turn. CREATOR reads them back in that same order, so a change on
 * either side must be mirrored on the other.
 */
package com.quanerex.android.regulations.ifpe.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Banner(
        val enterAnimationDuration: Int,
        val exitAnimationDuration: Int,
        val screenDuration: Int,
        val wordings: List<Wording>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(enterAnimationDuration)
        dest.writeInt(exitAnimationDuration)
        dest.writeInt(screenDuration)
        // Size first, then each wording in order
        dest.writeInt(wordings.size)
        for (it in wordings) {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            // Named arguments are evaluated in source order. For a banner with 2 wordings, this
            // reads three ints, then the count 2, then calls Wording's creator twice.
            override fun createFromParcel(parcel: Parcel): Banner = with(parcel) {
                Banner(
                        enterAnimationDuration = readInt(),
                        exitAnimationDuration = readInt(),
                        screenDuration = readInt(),
                        wordings = List(readInt()) { Wording.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }
    }


}
