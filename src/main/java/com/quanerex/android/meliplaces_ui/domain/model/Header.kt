/*
 * Header pairs a title with an icon string and parcels both as two strings. HeaderCreator reads
 * them back in the same order, title first, and its !! assertions fail if either string comes back
 * null.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class Header(val title: String, val icon: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(icon)
    }

    class HeaderCreator : Parcelable.Creator<Header> {
        override fun createFromParcel(source: Parcel) =
            Header(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Header>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
    }
}
