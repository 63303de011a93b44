/*
 * Rebuilds a text format from three strings read in the writer's order; any of them may be null.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [TextFormat] back in the order its writeToParcel wrote it.
 */
internal class TextFormatCreator : Parcelable.Creator<TextFormat> {
    override fun createFromParcel(parcel: Parcel): TextFormat {
        // Type, representation and pattern must stay in this order to match the writer.
        val type = parcel.readString()
        val representation = parcel.readString()
        val pattern = parcel.readString()
        return TextFormat(
            type = type,
            representation = representation,
            pattern = pattern
        )
    }

    override fun newArray(size: Int): Array<TextFormat?> = arrayOfNulls(size)
}
