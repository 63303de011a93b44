/*
 * Pairs a link with its display text and parcels them as two strings in a fixed order, link first,
 * then text.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NavbarHelper(
        var link: String = "",
        var text: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavbarHelper> = object : Parcelable.Creator<NavbarHelper> {
            override fun createFromParcel(source: Parcel) = NavbarHelper(
                    link = source.readString().orEmpty(),
                    text = source.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<NavbarHelper?> = arrayOfNulls(size)
        }
    }
}
