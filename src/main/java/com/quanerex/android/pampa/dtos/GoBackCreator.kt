package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [GoBack] back in the order its writeToParcel wrote it.
 */
internal class GoBackCreator : Parcelable.Creator<GoBack> {
    override fun createFromParcel(parcel: Parcel): GoBack {
        val link = parcel.readString()
        val stackConfig = parcel.readString()
        return GoBack(
            link = link,
            stackConfig = stackConfig
        )
    }

    override fun newArray(size: Int): Array<GoBack?> = arrayOfNulls(size)
}
