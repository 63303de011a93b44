/*
 * Carries an optional main Step and an optional list of Steps across a Parcel, with writeToParcel
 * and CREATOR kept in lockstep: each field is preceded by an int flag, 0 for null and 1 for
 * present, so reordering one side breaks the other.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MultiList(
    val main: Step?,
    val steps: List<Step>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (main == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            main.writeToParcel(dest, flags)
        }
        if (steps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(steps.size)
            steps.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiList> = object : Parcelable.Creator<MultiList> {
            override fun createFromParcel(source: Parcel) = MultiList(
                source.run { if (readInt() == 0) null else Step.CREATOR.createFromParcel(this) },
                source.run { if (readInt() == 0) null else readInt().let { size -> ArrayList<Step>(size).also { list -> repeat(size) { list.add(Step.CREATOR.createFromParcel(source)) } } } }
            )

            override fun newArray(size: Int): Array<MultiList?> = arrayOfNulls(size)
        }
    }
}
