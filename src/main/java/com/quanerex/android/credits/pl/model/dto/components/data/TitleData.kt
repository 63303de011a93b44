/*
 * Describes a title block with an optional title and subtitle plus font, alignment, colour and
 * separator settings, all kept as strings and written to a Parcel in declaration order.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleData(val title: String?,
                     val subtitle: String?,
                     val titleFontSize: String,
                     val subtitleFontSize: String,
                     val fontStyle: String,
                     val textAlignment: String,
                     val backgroundColor: String,
                     val separatorSize: String) : BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleData> = TitleDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a missing title or subtitle is written without a presence
        // flag, unlike the header and sections in TableData.
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(titleFontSize)
        dest.writeString(subtitleFontSize)
        dest.writeString(fontStyle)
        dest.writeString(textAlignment)
        dest.writeString(backgroundColor)
        dest.writeString(separatorSize)
    }
}
