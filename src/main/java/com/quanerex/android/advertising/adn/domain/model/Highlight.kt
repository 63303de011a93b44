/*
 * Describes a highlight label by its text, an optional icon id, background and text color strings,
 * and an optional linear background, and is both Parcelable and Serializable. The parcel layout is
 * five strings in declaration order. writeToParcel writes them and HighlightCreator reads them
 * back in that same order.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Highlight(
    val text: String,
    val iconId: String?,
    val background: String,
    val textColor: String,
    val backgroundLinear: String? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(iconId)
        dest.writeString(background)
        dest.writeString(textColor)
        dest.writeString(backgroundLinear)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Highlight> = HighlightCreator()
    }

    class HighlightCreator : Parcelable.Creator<Highlight> {
        /**
         * text, background and textColor are asserted non-null, so a null in the first, third or
         * fourth string throws.
         */
        override fun createFromParcel(parcel: Parcel) = Highlight(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<Highlight?> = arrayOfNulls(size)
    }
}
