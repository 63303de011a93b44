/*
 * Holds a text component's content with its style, size and alignment as plain strings, and writes
 * them to a Parcel as four strings in declaration order.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextData(val text: String,
                    val style: String,
                    val size: String,
                    val alignment: String) : BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextData> = TextDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these four writes is the wire format, so reordering them breaks the objects
        // that TextDataCreator rebuilds.
        dest.writeString(text)
        dest.writeString(style)
        dest.writeString(size)
        dest.writeString(alignment)
    }
}
