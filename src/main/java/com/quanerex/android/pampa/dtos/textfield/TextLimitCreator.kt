package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [TextLimit] back in the order its writeToParcel wrote it.
 */
internal class TextLimitCreator : Parcelable.Creator<TextLimit> {
    override fun createFromParcel(parcel: Parcel): TextLimit {
        val type = parcel.readString()
        val value = parcel.readString()
        return TextLimit(
            type = type,
            value = value
        )
    }

    override fun newArray(size: Int): Array<TextLimit?> = arrayOfNulls(size)
}
