/*
 * Holds a detail string and a value string, and writes them to a Parcel as two strings that are
 * read back in the same order.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "regular_row")
data class RegularRow(
    val detail: String,
    val value: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(detail)
        writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<RegularRow> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Kotlin evaluates arguments left to right, so the first string read becomes detail. A
            // null string makes requireNotNull throw IllegalArgumentException.
            RegularRow(requireNotNull(readString()), requireNotNull(readString()))
        }

        override fun newArray(size: Int) = arrayOfNulls<RegularRow>(size)
    }
}
