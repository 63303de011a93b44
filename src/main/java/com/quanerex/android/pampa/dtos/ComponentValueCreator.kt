package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [ComponentValue] back in the order its writeToParcel wrote it.
 */
internal class ComponentValueCreator : Parcelable.Creator<ComponentValue> {
    override fun createFromParcel(parcel: Parcel): ComponentValue {
        val id = parcel.readString()
        val value = parcel.readString()
        return ComponentValue(
            id = id,
            value = value
        )
    }

    override fun newArray(size: Int): Array<ComponentValue?> = arrayOfNulls(size)
}
