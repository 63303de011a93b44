/*
 * Parcels a title's id, type and label text, followed by its list of string values, for
 * TitleCreator to read back in that order.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Title(
    val id: String? = null,
    val type: String? = null,
    val labelText: String? = null,
    val values: ArrayList<String> = ArrayList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(type)
        writeString(labelText)
        // values cannot be null, so the list is always written with its size and items.
        writeStringList(values)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Title> = TitleCreator()
    }
}
