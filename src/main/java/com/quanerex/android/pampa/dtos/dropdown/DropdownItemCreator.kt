/*
 * Rebuilds a PampaDropdownItem from a parcel: label and value, both required, then the selection
 * flag.
 */
package com.quanerex.android.pampa.dtos.dropdown

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [PampaDropdownItem] back in the order its writeToParcel wrote it.
 */
internal class DropdownItemCreator : Parcelable.Creator<PampaDropdownItem> {
    override fun createFromParcel(parcel: Parcel): PampaDropdownItem {
        // A null label or value throws NullPointerException instead of building an item.
        val label = parcel.readString()!!
        val value = parcel.readString()!!
        // Any nonzero int reads as selected.
        val isSelected = parcel.readInt() != 0
        return PampaDropdownItem(
            label = label,
            value = value,
            isSelected = isSelected
        )
    }

    override fun newArray(size: Int): Array<PampaDropdownItem?> = arrayOfNulls(size)
}
