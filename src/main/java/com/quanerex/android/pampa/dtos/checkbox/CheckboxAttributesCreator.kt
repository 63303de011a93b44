/*
 * Rebuilds PampaCheckboxAttributes from a parcel: a boolean kept as an int, then label and state.
 */
package com.quanerex.android.pampa.dtos.checkbox

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [PampaCheckboxAttributes] back in the order its writeToParcel wrote it.
 */
internal class CheckboxAttributesCreator : Parcelable.Creator<PampaCheckboxAttributes> {
    override fun createFromParcel(parcel: Parcel): PampaCheckboxAttributes {
        // Any nonzero int reads as checked.
        val checked = parcel.readInt() != 0
        // Label and state are required: a null string here throws NullPointerException.
        val label = parcel.readString()!!
        val state = parcel.readString()!!
        return PampaCheckboxAttributes(
            checked = checked,
            label = label,
            state = state
        )
    }

    override fun newArray(size: Int): Array<PampaCheckboxAttributes?> = arrayOfNulls(size)
}
