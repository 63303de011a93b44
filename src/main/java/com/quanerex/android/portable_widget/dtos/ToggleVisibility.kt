/*
 * ToggleVisibility carries two optional lists of cell identifiers, one to hide and one to show. It
 * is parceled as two string lists, hide first and then show.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ToggleVisibility(
    @SerializedName("cells_to_hide") val cellsToHide: List<String>? = null,
    @SerializedName("cells_to_show") val cellsToShow: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList encodes a null list itself, using -1 in place of the size, so these
        // lists need no separate presence flag.
        dest.writeStringList(cellsToHide)
        dest.writeStringList(cellsToShow)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleVisibility> = ToggleVisibilityCreator()
    }
}
