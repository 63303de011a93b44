/*
 * Parcelable pair of an enable flag and an interval, written as an Int then a Long and read back
 * in that order by the Parcel constructor that CREATOR calls.
 */
package com.quanerex.android.livenessdetection.shared.domain.models

import android.os.Parcel
import android.os.Parcelable

data class LDFaceTecActivityWatcher(
    val enable: Boolean,
    val interval: Long
) : Parcelable {

    /**
     * Any nonzero Int decodes as true, which matches the 1 or 0 written below.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0, parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeLong(interval)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDFaceTecActivityWatcher> =
            object : Parcelable.Creator<LDFaceTecActivityWatcher> {
                override fun createFromParcel(parcel: Parcel) = LDFaceTecActivityWatcher(parcel)
                override fun newArray(size: Int) = arrayOfNulls<LDFaceTecActivityWatcher?>(size)
            }
    }
}
