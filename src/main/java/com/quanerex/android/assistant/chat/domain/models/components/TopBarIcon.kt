/*
 * Describes a top bar icon by id, type, key and description, all optional, and parcels them as
 * four strings in that order for TopBarIconCreator.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TopBarIcon(
    val iconId: String? = null,
    val type: String? = null,
    val key: String? = null,
    val description: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(iconId)
        writeString(type)
        writeString(key)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopBarIcon> = TopBarIconCreator()
    }
}
