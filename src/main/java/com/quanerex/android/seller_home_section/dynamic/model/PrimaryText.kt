/*
 * Pairs a text string with an optional Highlights and writes both into one Parcel. The text goes
 * first, then a presence flag, and then, when present, the Highlights' own fields, which come from
 * its writeToParcel.
 */
package com.quanerex.android.seller_home_section.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * PrimaryText model
 *
 * @property text The text.
 * @property highlights The highlights.
 */
@Model
class PrimaryText(val text: String, val highlights: Highlights?) : Parcelable, Serializable {

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A 0 or 1 flag comes before the optional highlights so the reader knows whether
        // Highlights fields follow. For example, null writes the text then 0, while a value writes
        // the text, 1, the words and the color.
        if (highlights == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            highlights.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * The constant serialVersionUID.
         */
        private const val serialVersionUID = 1L

        /**
         * The creator.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PrimaryText> = PrimaryTextCreator()
    }
}
