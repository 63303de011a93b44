/*
 * Carries a duration in seconds and a bitrate, filled by Gson from the duration_seconds and
 * bitrate keys and passed between Android components as a Parcelable, written and read back in one
 * fixed field order.
 */
package com.quanerex.android.facevalidation.obfuscated.ag

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVErrorFVInvalidSelfieResultError(
    @SerializedName("duration_seconds")
    val durationSeconds: Float,

    @SerializedName("bitrate")
    val bitrate: Int
) : Parcelable {

    /**
     * Duration goes first, then bitrate; createFromParcel reads them in this same order, so
     * changing either side misreads both values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(durationSeconds)
        parcel.writeInt(bitrate)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FVSelfieSessionVideoConfig(durationSeconds=" + durationSeconds + ", bitrate=" + bitrate + ")"
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<FVErrorFVInvalidSelfieResultError> {
        override fun createFromParcel(parcel: Parcel): FVErrorFVInvalidSelfieResultError {
            return FVErrorFVInvalidSelfieResultError(parcel.readFloat(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<FVErrorFVInvalidSelfieResultError?> {
            return arrayOfNulls(size)
        }
    }
}
