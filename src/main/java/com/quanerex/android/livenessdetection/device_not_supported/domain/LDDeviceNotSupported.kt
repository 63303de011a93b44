/*
 * Holds the image, optional title and optional primary action for a device-not-supported screen
 * and makes them Parcelable. The Parcel constructor reads the fields back in the same order that
 * writeToParcel writes them.
 */
package com.quanerex.android.livenessdetection.device_not_supported.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.livenessdetection.shared.domain.models.LDAction

data class LDDeviceNotSupported(
    val imageUrl: String,
    val title: String?,
    val primaryAction: LDAction?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { LDAction.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
        // Presence flag first, then the action itself
        if (primaryAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryAction.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LDDeviceNotSupported> {

        override fun createFromParcel(parcel: Parcel) = LDDeviceNotSupported(parcel)

        override fun newArray(size: Int): Array<LDDeviceNotSupported?> = arrayOfNulls(size)
    }
}
