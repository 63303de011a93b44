package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [Header] back in the order its writeToParcel wrote it.
 */
internal class HeaderCreator : Parcelable.Creator<Header> {
    override fun createFromParcel(parcel: Parcel): Header {
        val title = parcel.readString()
        val subtitle = parcel.readString()
        return Header(
            title = title,
            subtitle = subtitle
        )
    }

    override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
}
