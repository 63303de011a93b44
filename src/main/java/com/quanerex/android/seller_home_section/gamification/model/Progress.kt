/*
 * Holds a progress label, a split flag, a current step out of a step count, and indicator and
 * track tints as ints. writeToParcel writes them in declaration order, which ProgressCreator must
 * mirror when reading.
 */
package com.quanerex.android.seller_home_section.gamification.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Progress(
    val label: String,
    val isSplit: Boolean,
    val step: Int,
    val numberOfSteps: Int,
    val indicatorTint: Int,
    val trackTint: Int

) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // isSplit travels as an int, 1 for true and 0 for false.
        dest.writeInt(if (isSplit) 1 else 0)
        dest.writeInt(step)
        dest.writeInt(numberOfSteps)
        dest.writeInt(indicatorTint)
        dest.writeInt(trackTint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Progress> = ProgressCreator()
    }
}
