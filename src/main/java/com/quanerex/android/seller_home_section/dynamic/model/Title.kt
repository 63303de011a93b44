package com.quanerex.android.seller_home_section.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Title model
 *
 * @property text The text.
 * @property chevronText The chevron text.
 * @property pill The pill.
 * @property dot The dot.
 */
@Model
class Title(
    val text: String,
    val chevronText: String?,
    val pill: Pill?,
    val dot: Dot?
) : Parcelable, Serializable {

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
        dest.writeString(chevronText)
        // Each optional child gets its own 0/1 flag, followed inline by its fields. TitleCreator
        // must read text, chevronText, the pill flag and pill, then the dot flag and dot, in this
        // order.
        if (pill == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pill.writeToParcel(dest, flags)
        }
        if (dot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dot.writeToParcel(dest, flags)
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
        val CREATOR: Parcelable.Creator<Title> = TitleCreator()
    }
}
