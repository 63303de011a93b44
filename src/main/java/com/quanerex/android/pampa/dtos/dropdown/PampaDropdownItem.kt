/*
 * One dropdown option with a label, a value and a selected flag read from the is_selected key,
 * written to a Parcel in declaration order.
 */
package com.quanerex.android.pampa.dtos.dropdown

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PampaDropdownItem(
    val label: String,
    val value: String,
    @SerializedName("is_selected") val isSelected: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaDropdownItem> = DropdownItemCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        writeString(value)
        // Written last as 1 for selected and 0 otherwise, so the reading side must take label,
        // then value, then this Int.
        writeInt(isSelected.compareTo(false))
    }
}
