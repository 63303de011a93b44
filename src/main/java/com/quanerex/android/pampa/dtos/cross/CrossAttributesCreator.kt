package com.quanerex.android.pampa.dtos.cross

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [PampaCrossAttributes] back in the order its writeToParcel wrote it.
 */
internal class CrossAttributesCreator : Parcelable.Creator<PampaCrossAttributes> {
    override fun createFromParcel(parcel: Parcel): PampaCrossAttributes {
        val odrIcon = parcel.readString()
        return PampaCrossAttributes(
            odrIcon = odrIcon
        )
    }

    override fun newArray(size: Int): Array<PampaCrossAttributes?> = arrayOfNulls(size)
}
