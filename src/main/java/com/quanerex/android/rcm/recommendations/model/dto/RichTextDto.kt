/*
 * Parcelable text model with color, font size and font family; writeToParcel and CREATOR move the
 * four strings in one fixed order.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RichTextDto(
    val text: String?,
    val color: String?,
    val fontSize: String? = null,
    val fontFamily: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel, because parcel values are
     * read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(color)
        dest.writeString(fontSize)
        dest.writeString(fontFamily)
    }

    companion object CREATOR : Parcelable.Creator<RichTextDto> {
        override fun createFromParcel(parcel: Parcel): RichTextDto {
            // The fields are read as text, color, fontSize and fontFamily, matching the write
            // order, and null strings come back as null.
            return RichTextDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RichTextDto?> {
            return arrayOfNulls(size)
        }
    }

}
