package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [Condition] back in the order its writeToParcel wrote it.
 */
internal class ConditionCreator : Parcelable.Creator<Condition> {
    override fun createFromParcel(parcel: Parcel): Condition {
        val id = parcel.readString()
        val condition = parcel.readString()
        return Condition(
            id = id,
            condition = condition
        )
    }

    override fun newArray(size: Int): Array<Condition?> = arrayOfNulls(size)
}
