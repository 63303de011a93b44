package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [IconContent] back in the order its writeToParcel wrote it.
 */
internal class IconContentCreator : Parcelable.Creator<IconContent> {
    override fun createFromParcel(parcel: Parcel): IconContent {
        val icon = parcel.readString()
        return IconContent(
            icon = icon
        )
    }

    override fun newArray(size: Int): Array<IconContent?> = arrayOfNulls(size)
}
