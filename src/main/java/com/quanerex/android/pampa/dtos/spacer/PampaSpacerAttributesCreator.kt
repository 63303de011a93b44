package com.quanerex.android.pampa.dtos.spacer

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [PampaSpacerAttributes] back in the order its writeToParcel wrote it.
 */
internal class PampaSpacerAttributesCreator : Parcelable.Creator<PampaSpacerAttributes> {
    override fun createFromParcel(parcel: Parcel): PampaSpacerAttributes {
        val height = if (parcel.readInt() == 0) null else parcel.readInt()
        return PampaSpacerAttributes(
            height = height
        )
    }

    override fun newArray(size: Int): Array<PampaSpacerAttributes?> = arrayOfNulls(size)
}
