/*
 * Describes a dropdown's items, texts, menu type, searchable flag, state and optional validations,
 * read from JSON by Gson and written to a Parcel field by field, with nested objects writing their
 * own parts.
 */
package com.quanerex.android.pampa.dtos.dropdown

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pampa.dtos.textfield.ValidationsType
import com.quanerex.android.pampa.utils.MenuTypeDefaults
import com.quanerex.android.pampa.utils.StateDefaults

@Model
data class PampaDropdownAttributes(
    val items: List<PampaDropdownItem> = emptyList(),
    val label: String? = null,
    @SerializedName("menu_type") val menuType: String = MenuTypeDefaults.DEFAULT_MENU_TYPE,
    val placeholder: String? = null,
    val searchable: Boolean = false,
    val state: String = StateDefaults.DEFAULT_STATE,
    val text_helper: String? = null,
    val validations: ValidationsType? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaDropdownAttributes> = DropdownAttributesCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Item count precedes the items so the creator can read them back
        writeInt(items.size)
        // Items are written inline through their own writeToParcel, with no class name, so the
        // reader must loop items.size times using the item layout.
        for (item in items) item.writeToParcel(dest, flags)
        writeString(label)
        writeString(menuType)
        writeString(placeholder)
        // true becomes 1 and false 0.
        writeInt(searchable.compareTo(false))
        writeString(state)
        writeString(text_helper)
        // A 0 or 1 marker tells the reader whether a ValidationsType body follows, since a null
        // object leaves nothing else in the stream to mark its absence.
        if (validations == null) writeInt(0) else {
            writeInt(1)
            validations.writeToParcel(dest, flags)
        }
    }
}
