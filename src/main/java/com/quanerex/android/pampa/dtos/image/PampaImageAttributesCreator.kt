/*
 * Rebuilds PampaImageAttributes from a parcel: the resource name, optional width and height, then
 * the alignment.
 */
package com.quanerex.android.pampa.dtos.image

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [PampaImageAttributes] back in the order its writeToParcel wrote it.
 */
internal class PampaImageAttributesCreator : Parcelable.Creator<PampaImageAttributes> {
    override fun createFromParcel(parcel: Parcel): PampaImageAttributes {
        val odrName = parcel.readString()
        // A 0 flag means no size (null); any other flag is followed by the size, so flag 1 then 0
        // gives a width of 0, not null.
        val width = if (parcel.readInt() == 0) null else parcel.readInt()
        val height = if (parcel.readInt() == 0) null else parcel.readInt()
        val alignment = parcel.readString()
        return PampaImageAttributes(
            odrName = odrName,
            width = width,
            height = height,
            alignment = alignment
        )
    }

    override fun newArray(size: Int): Array<PampaImageAttributes?> = arrayOfNulls(size)
}
