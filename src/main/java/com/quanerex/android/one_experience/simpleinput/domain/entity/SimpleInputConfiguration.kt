/*
 * Holds optional display settings for the simple input screen, with hand-written Parcelable
 * support.
 */
package com.quanerex.android.one_experience.simpleinput.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class SimpleInputConfiguration(
    val backgroundAndesColor: String? = null,
    val navbarTitle: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SimpleInputConfiguration> {
        /**
         * Reads must follow writeToParcel's order, since swapping them would put the color into
         * navbarTitle; null strings survive the round trip through writeString and readString.
         */
        override fun createFromParcel(parcel: Parcel) = SimpleInputConfiguration(
            backgroundAndesColor = parcel.readString(),
            navbarTitle = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SimpleInputConfiguration>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundAndesColor)
        dest.writeString(navbarTitle)
    }
}
