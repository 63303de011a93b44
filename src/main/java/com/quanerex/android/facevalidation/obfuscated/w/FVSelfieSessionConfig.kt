/*
 * Holds a selfie session's camera, capture, optional localization and first-screen settings, read
 * from JSON by Gson and passed between Android components as a Parcelable whose constructor reads
 * the parts in the order writeToParcel writes them.
 */
package com.quanerex.android.facevalidation.obfuscated.w

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVSelfieSessionConfig(
    @SerializedName("camera")
    val camera: CameraConfig,
    @SerializedName("capture")
    val capture: CaptureConfig,
    @SerializedName("localization")
    val localization: FVError?,
    @SerializedName("first_screen")
    val firstScreen: FirstScreenConfig
): Parcelable
{
    // Any nonzero flag means a localization follows; the flag must be read before the nested
    // FVError fields.
    constructor(parcel: Parcel) : this(
        CameraConfig.CREATOR.createFromParcel(parcel),
        CaptureConfig.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else FVError.CREATOR.createFromParcel(parcel) },
        FirstScreenConfig.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        camera.writeToParcel(parcel, flags)
        capture.writeToParcel(parcel, flags)
        // A leading 0/1 marks whether the optional localization follows
        localization.let { if(it == null) parcel.writeInt(0) else
        {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }
        }
        // Written last to match the constructor's read order; a new field needs the same slot on
        // both sides.
        firstScreen.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    // Named CREATOR so Android's Parcelable lookup finds the creator as a static field.
    companion object CREATOR : Parcelable.Creator<FVSelfieSessionConfig>
    {
        override fun createFromParcel(parcel: Parcel): FVSelfieSessionConfig
        {
            return FVSelfieSessionConfig(parcel)
        }

        override fun newArray(size: Int): Array<FVSelfieSessionConfig?>
        {
            return arrayOfNulls(size)
        }
    }

}
