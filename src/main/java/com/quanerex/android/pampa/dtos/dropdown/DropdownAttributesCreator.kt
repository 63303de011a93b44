/*
 * Rebuilds PampaDropdownAttributes from a parcel: a counted list of items, five strings, a boolean
 * and optional validations, with items and validations read by their own creators.
 */
package com.quanerex.android.pampa.dtos.dropdown

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.pampa.dtos.textfield.ValidationsType

/**
 * Reads a [PampaDropdownAttributes] back in the order its writeToParcel wrote it.
 */
internal class DropdownAttributesCreator : Parcelable.Creator<PampaDropdownAttributes> {
    override fun createFromParcel(parcel: Parcel): PampaDropdownAttributes {
        // Items have no presence flag: the first int is always the count, so the list is never
        // null and 0 gives an empty list.
        val items = List(parcel.readInt()) { PampaDropdownItem.CREATOR.createFromParcel(parcel) }
        val label = parcel.readString()
        // menuType and state are required; a null string there throws NullPointerException.
        val menuType = parcel.readString()!!
        val placeholder = parcel.readString()
        val searchable = parcel.readInt() != 0
        val state = parcel.readString()!!
        val textHelper = parcel.readString()
        val validations = if (parcel.readInt() == 0) null else ValidationsType.CREATOR.createFromParcel(parcel)
        return PampaDropdownAttributes(
            items = items,
            label = label,
            menuType = menuType,
            placeholder = placeholder,
            searchable = searchable,
            state = state,
            text_helper = textHelper,
            validations = validations
        )
    }

    override fun newArray(size: Int): Array<PampaDropdownAttributes?> = arrayOfNulls(size)
}
