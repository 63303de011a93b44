/*
 * Holds one labelled line of text, with extra data and a font color, as a plain Parcelable rather
 * than a base component, so it carries no UI type tag.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LineValue(
    val label: String,
    val value: String,
    val extraData: String,
    val fontColor: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel fields have no names, so a reader must take these four strings in this order.
        dest.writeString(label)
        dest.writeString(value)
        dest.writeString(extraData)
        dest.writeString(fontColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineValue> = LineValueCreator()
    }
}
