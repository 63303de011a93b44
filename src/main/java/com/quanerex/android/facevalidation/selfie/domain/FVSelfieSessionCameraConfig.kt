/*
 * Groups the video and frames settings of a selfie session's camera. Gson parses it from JSON, and
 * it is parcelled as two nested objects. Each nested object writes itself into the same parcel,
 * video first, and the parcel constructor reads them back in that order.
 */
package com.quanerex.android.facevalidation.selfie.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class FVSelfieSessionCameraConfig(
    @SerializedName("video_config")
    val videoConfig: FVSelfieSessionVideoConfig,
    @SerializedName("frames_config")
    val framesConfig: FVSelfieSessionFramesConfig
) : Parcelable {
    constructor(parcel: Parcel) : this(
        FVSelfieSessionVideoConfig.CREATOR.createFromParcel(parcel),
        FVSelfieSessionFramesConfig.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these two writes without swapping the reads would misread the parcel.
        videoConfig.writeToParcel(parcel, flags)
        framesConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FVSelfieSessionCameraConfig> {
        override fun createFromParcel(parcel: Parcel): FVSelfieSessionCameraConfig {
            return FVSelfieSessionCameraConfig(parcel)
        }

        override fun newArray(size: Int): Array<FVSelfieSessionCameraConfig?> {
            return arrayOfNulls(size)
        }
    }
}
