/*
 * Holds a video length in seconds and a bitrate, which Gson maps from duration_seconds and
 * bitrate, and passes them through a Parcel.
 */
package com.quanerex.android.facevalidation.selfie.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVSelfieSessionVideoConfig(
    @SerializedName("duration_seconds") val durationSeconds: Float,
    @SerializedName("bitrate") val bitrate: Int
) : Parcelable {
    /**
     * Reads a float then an int, the same order writeToParcel writes them. Reading the int first
     * would reinterpret the float's bits.
     */
    constructor(source: Parcel) : this(
        source.readFloat(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeFloat(durationSeconds)
        writeInt(bitrate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FVSelfieSessionVideoConfig> {
            override fun createFromParcel(source: android.os.Parcel): FVSelfieSessionVideoConfig = FVSelfieSessionVideoConfig(source)
            override fun newArray(size: Int): Array<FVSelfieSessionVideoConfig?> = arrayOfNulls(size)
        }
    }
}
