package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [LabelContent] back in the order its writeToParcel wrote it.
 */
internal class LabelContentCreator : Parcelable.Creator<LabelContent> {
    override fun createFromParcel(parcel: Parcel): LabelContent {
        val label = parcel.readString()
        return LabelContent(
            label = label
        )
    }

    override fun newArray(size: Int): Array<LabelContent?> = arrayOfNulls(size)
}
