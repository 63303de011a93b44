/*
 * Rebuilds a Footer from a parcel: two optional component lists, buttons first.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [Footer] back in the order its writeToParcel wrote it.
 */
internal class FooterCreator : Parcelable.Creator<Footer> {
    override fun createFromParcel(parcel: Parcel): Footer {
        // Each list is a presence int, where 0 gives null, then a count and that many Components;
        // flag 1 with count 0 gives an empty list, not null.
        val buttons = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Component.CREATOR.createFromParcel(parcel) }
        val components = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Component.CREATOR.createFromParcel(parcel) }
        return Footer(
            buttons = buttons,
            components = components
        )
    }

    override fun newArray(size: Int): Array<Footer?> = arrayOfNulls(size)
}
