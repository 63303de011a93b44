/*
 * Rebuilds PampaLabelAttributes from a parcel: five nullable strings for the text and its styling,
 * then optional bullets.
 */
package com.quanerex.android.pampa.dtos.label

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.pampa.dtos.Bullets

/**
 * Reads a [PampaLabelAttributes] back in the order its writeToParcel wrote it.
 */
internal class PampaLabelAttributesCreator : Parcelable.Creator<PampaLabelAttributes> {
    override fun createFromParcel(parcel: Parcel): PampaLabelAttributes {
        val text = parcel.readString()
        val type = parcel.readString()
        val size = parcel.readString()
        val alignment = parcel.readString()
        val color = parcel.readString()
        // A 0 flag gives null bullets; otherwise the Bullets creator reads its fields from the
        // current parcel position, so it must stop just past them.
        val bullets = if (parcel.readInt() == 0) null else Bullets.CREATOR.createFromParcel(parcel)
        return PampaLabelAttributes(
            text = text,
            type = type,
            size = size,
            alignment = alignment,
            color = color,
            bullets = bullets
        )
    }

    override fun newArray(size: Int): Array<PampaLabelAttributes?> = arrayOfNulls(size)
}
