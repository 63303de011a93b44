/*
 * Carries six numeric capture settings for a selfie session. Gson reads them from JSON through the
 * serialized names, and they pass through parcels as four floats and two ints. The parcel layout
 * is set only by the order of calls in writeToParcel and the constructor, so the two must change
 * together.
 */
package com.quanerex.android.facevalidation.selfie.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class FVSelfieSessionCaptureConfig(
    @SerializedName("min_selfie_rect_width_percentage")
    val minSelfieRectWidthPercentage: Float,
    @SerializedName("max_selfie_rect_width_percentage")
    val maxSelfieRectWidthPercentage: Float,
    @SerializedName("valid_images_to_start_recording")
    val validImagesToStartRecording: Int,
    @SerializedName("yaw_th_to_start_recording")
    val yawThToStartRecording: Float,
    @SerializedName("pitch_th_to_start_recording")
    val pitchThToStartRecording: Float,
    @SerializedName("capture_timeout_seconds")
    val captureTimeoutSeconds: Int
) : Parcelable {
    /**
     * Reads follow writeToParcel in order: float, float, int, float, float, int. Parcel stores no
     * field types, so a mismatch would silently shift values instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(minSelfieRectWidthPercentage)
        parcel.writeFloat(maxSelfieRectWidthPercentage)
        parcel.writeInt(validImagesToStartRecording)
        parcel.writeFloat(yawThToStartRecording)
        parcel.writeFloat(pitchThToStartRecording)
        parcel.writeInt(captureTimeoutSeconds)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<FVSelfieSessionCaptureConfig> {
        override fun createFromParcel(parcel: Parcel): FVSelfieSessionCaptureConfig {
            return FVSelfieSessionCaptureConfig(parcel)
        }

        override fun newArray(size: Int): Array<FVSelfieSessionCaptureConfig?> {
            return arrayOfNulls(size)
        }
    }
}
