/*
 * Groups the camera, capture and localization settings of a selfie session, which Gson fills
 * through the serialized names, and passes them between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must use the same order: camera, then capture, then a
 * 0/1 flag, then the localization only when that flag is 1.
 */
package com.quanerex.android.facevalidation.selfie.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVSelfieSessionConfig(
    @SerializedName("camera") val camera: FVSelfieSessionCameraConfig,
    @SerializedName("capture") val capture: FVSelfieSessionCaptureConfig,
    @SerializedName("localization") val localization: FVSelfieSessionLocalization?
) : Parcelable {
    constructor(source: Parcel) : this(
        FVSelfieSessionCameraConfig.CREATOR.createFromParcel(source),
        FVSelfieSessionCaptureConfig.CREATOR.createFromParcel(source),
        source.readInt().let { if (it == 0) null else FVSelfieSessionLocalization.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        camera.writeToParcel(dest, flags)
        capture.writeToParcel(dest, flags)
        localization.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FVSelfieSessionConfig> {
            override fun createFromParcel(source: android.os.Parcel): FVSelfieSessionConfig = FVSelfieSessionConfig(source)
            override fun newArray(size: Int): Array<FVSelfieSessionConfig?> = arrayOfNulls(size)
        }
    }
}
