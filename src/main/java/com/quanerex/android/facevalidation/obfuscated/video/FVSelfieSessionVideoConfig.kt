/*
 * Carries a selfie session video's duration in seconds and its bitrate, filled by Gson from the
 * "duration_seconds" and "bitrate" keys, and passes them between Android components as a
 * Parcelable. Equality and hashing compare both fields by value.
 */
package com.quanerex.android.facevalidation.obfuscated.video

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FVSelfieSessionVideoConfig(
        @SerializedName("duration_seconds") val durationSeconds: Float,
        @SerializedName("bitrate") val bitrate: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FVSelfieSessionVideoConfig) return false

        // Float.compare treats two NaN durations as equal and 0.0f and -0.0f as different, which
        // agrees with the float hash used in hashCode.
        if (java.lang.Float.compare(durationSeconds, other.durationSeconds) != 0) return false
        if (bitrate != other.bitrate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = durationSeconds.hashCode()
        result = 31 * result + bitrate
        return result
    }

    override fun toString(): String {
        return "FVSelfieSessionVideoConfig(durationSeconds=$durationSeconds, bitrate=$bitrate)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(durationSeconds)
        parcel.writeInt(bitrate)
    }

    companion object CREATOR : Parcelable.Creator<FVSelfieSessionVideoConfig> {
        override fun createFromParcel(parcel: Parcel): FVSelfieSessionVideoConfig {
            // Reads the float and then the int, the same order writeToParcel writes them; changing
            // one order without the other would mix up the fields.
            return FVSelfieSessionVideoConfig(parcel.readFloat(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<FVSelfieSessionVideoConfig?> {
            return arrayOfNulls(size)
        }
    }

}
