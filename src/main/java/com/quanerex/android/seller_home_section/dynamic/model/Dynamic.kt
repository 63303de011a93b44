package com.quanerex.android.seller_home_section.dynamic.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Dynamic model
 *
 * @property icon The icon.
 * @property primaryText The primary text.
 * @property link The link.
 * @property secondaryText The secondary text.
 * @property title The title.
 * @property accessibility The accessibility.
 */
@Model
class Dynamic(
    val icon: String,
    val primaryText: PrimaryText,
    val link: String,
    val secondaryText: String?,
    val title: Title?,
    val accessibility: String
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
        // Field order here is the parcel layout. DynamicCreator must read the same fields in the
        // same order, so add or move fields in both places together.
        dest.writeString(icon)
        primaryText.writeToParcel(dest, flags)
        dest.writeString(link)
        dest.writeString(secondaryText)
        // A 0/1 flag comes before the optional title so the reader knows whether a Title follows.
        // secondaryText needs no flag because writeString already encodes null.
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        dest.writeString(accessibility)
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
        val CREATOR: Parcelable.Creator<Dynamic> = DynamicCreator()
    }
}
