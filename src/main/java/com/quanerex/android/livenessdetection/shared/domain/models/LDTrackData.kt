/*
 * Parcelable pairing a path with an LDTrackInfo, which is written inline by its own writeToParcel
 * without a class tag, so reading calls LDTrackInfo.CREATOR directly after the path.
 */
package com.quanerex.android.livenessdetection.shared.domain.models

import android.os.Parcel
import android.os.Parcelable

data class LDTrackData(
    val trackPath: String,
    val trackInfo: LDTrackInfo
) : Parcelable {

    /**
     * The path is read first to match the write order; a null path throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        LDTrackInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackPath)
        trackInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDTrackData> =
            object : Parcelable.Creator<LDTrackData> {
                override fun createFromParcel(parcel: Parcel) = LDTrackData(parcel)
                override fun newArray(size: Int) = arrayOfNulls<LDTrackData?>(size)
            }
    }
}
