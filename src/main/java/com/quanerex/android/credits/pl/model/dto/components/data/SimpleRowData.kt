/*
 * Carries a row with an optional icon, a text paragraph and an optional background color, and
 * parcels them so CREATOR can rebuild the row.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SimpleRowData(

    val icon: String?,
    val paragraph: TextData,
    val backgroundColor: String?,
) : BaseComponentData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        // The non-null paragraph is written inline through its own writeToParcel with no null
        // marker, so its fields sit between icon and backgroundColor.
        paragraph.writeToParcel(dest, flags)
        dest.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleRowData> = SimpleRowDataCreator()
    }
}
