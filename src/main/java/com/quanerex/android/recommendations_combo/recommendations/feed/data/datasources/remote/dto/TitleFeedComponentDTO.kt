/*
 * Holds a feed title's text, size, colour and weight strings plus optional insets, and moves them
 * through an Android Parcel. The id and format go to FeedComponentDTO, and format defaults to
 * "full-row" when not given. writeToParcel writes the six strings and then the insets, and
 * CREATOR's createFromParcel reads the same fields back in the same order, so a change to one side
 * needs the same change on the other.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.data.datasources.remote.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.Insets

@Model
data class TitleFeedComponentDTO(
    // properties from parent class
    override val id: String? = null,
    override val format: String? = "full-row",
    val text: String? = null,
    val textSize: String? = null,
    val textColor: String? = null,
    val textWeight: String? = null,
    val insets: Insets? = null
): FeedComponentDTO(id, format = format) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(format)
        dest.writeString(text)
        dest.writeString(textSize)
        dest.writeString(textColor)
        dest.writeString(textWeight)

        // A 0 or 1 flag comes before the insets so the reader knows whether any insets fields
        // follow; a null insets writes only the 0.
        insets.let {
            dest
                .writeInt(
                    if (it == null)
                        0
                    else 1)
            it?.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TitleFeedComponentDTO> {
            override fun createFromParcel(parcel: Parcel): TitleFeedComponentDTO {
                // The arguments are positional, so a read out of order would put each later value
                // into the wrong field without any error.
                return TitleFeedComponentDTO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null
                    else parcel.let { Insets.CREATOR.createFromParcel(it)}
                )
            }

            override fun newArray(size: Int): Array<TitleFeedComponentDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
