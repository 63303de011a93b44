/*
 * Holds a list of highlighted words and one color string, and writes them to a Parcel in a fixed
 * order: the words first, then the color. The Creator held in CREATOR must read them back in that
 * same order. The class is also Serializable, with its serialVersionUID fixed at 1.
 */
package com.quanerex.android.seller_home_section.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Highlights model
 *
 * @property words The words.
 * @property color The color.
 */
@Model
data class Highlights(val words: List<String>, val color: String) : Serializable, Parcelable {

    override fun toString(): String {
        return "Highlights(words=$words, color=$color)"
    }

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
        // The words go in as a string list, and the color follows. Swapping these two writes would
        // shift every value that the creator reads back.
        dest.writeStringList(words)
        dest.writeString(color)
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
        val CREATOR: Parcelable.Creator<Highlights> = HighlightsCreator()
    }
}
