/*
 * Carries banner timing values and a list of wordings between Android components by writing them
 * into a Parcel and rebuilding them from it. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: three ints, then the list size, then each Wording in Wording's own layout.
 */
package com.quanerex.android.regulations.ifpe.dtos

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
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(enterAnimationDuration)
        out.writeInt(exitAnimationDuration)
        out.writeInt(screenDuration)
        // List size first, then each wording
        out.writeInt(wordings.size)
        for (wording in wordings) {
            wording.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                val enterAnimationDuration = parcel.readInt()
                val exitAnimationDuration = parcel.readInt()
                val screenDuration = parcel.readInt()
                // The count written before the wordings tells the loop how many Wording records to
                // read, and a count of 0 gives an empty list.
                val size = parcel.readInt()
                val wordings = ArrayList<Wording>(size)
                repeat(size) {
                    // Wording's creator reads exactly the ints that Wording.writeToParcel wrote,
                    // so the parcel is left at the start of the next wording.
                    wordings.add(Wording.CREATOR.createFromParcel(parcel))
                }
                return Banner(enterAnimationDuration, exitAnimationDuration, screenDuration, wordings)
            }

            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }
    }
}
