/*
 * Holds two configs that Gson fills from the JSON keys video_config and frames_config. It passes
 * them between Android components as a Parcelable by handing each field to its own type's parcel
 * code.
 */
package com.quanerex.android.facevalidation.obfuscated.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("FunctionNaming")
data class ChallengeResultSuccess(
    @SerializedName("video_config")
    val videoConfig: FVError,
    @SerializedName("frames_config")
    val framesConfig: FramesConfig
) : Parcelable {

    /**
     * Writes videoConfig and then framesConfig. createFromParcel reads them back in that same
     * order, so changing the order on either side breaks reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        videoConfig.writeToParcel(parcel, flags)
        framesConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FVSelfieSessionCameraConfig(videoConfig=$videoConfig, framesConfig=$framesConfig)"
    }

    companion object CREATOR : Parcelable.Creator<ChallengeResultSuccess> {
        override fun createFromParcel(parcel: Parcel): ChallengeResultSuccess {
            return ChallengeResultSuccess(
                FVError.CREATOR.createFromParcel(parcel),
                FramesConfig.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the given size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ChallengeResultSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
