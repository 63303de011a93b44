/*
 * Holds the tuning values for a selfie capture session, filled from JSON under the keys given by
 * each SerializedName and passed between Android components as a Parcelable. writeToParcel writes
 * the twelve values in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order with matching float and int reads. Both lists, and toString, must be kept in step
 * when a field is added, removed or reordered.
 */
package com.quanerex.android.facevalidation.obfuscated.w

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVSelfieSessionCaptureConfig(
        // proportion of width that selfie should have
        @SerializedName("min_selfie_rect_width_percentage") val minSelfieRectWidthPercentage: Float,
        @SerializedName("max_selfie_rect_width_percentage") val maxSelfieRectWidthPercentage: Float,
        @SerializedName("valid_images_to_start_recording") val validImagesToStartRecording: Int,
        @SerializedName("yaw_th_to_start_recording") val yawThToStartRecording: Float,
        @SerializedName("pitch_th_to_start_recording") val pitchThToStartRecording: Float,
        @SerializedName("capture_timeout_seconds") val captureTimeoutSeconds: Int,
        @SerializedName("seconds_to_start_recording") val secondsToStartRecording: Float,
        @SerializedName("tutorial_auto_start_seconds") val tutorialAutoStartSeconds: Int,
        @SerializedName("device_position_distance_th") val devicePositionDistanceThreshold: Float,
        @SerializedName("device_position_ref_pitch") val devicePositionReferencePitch: Float,
        @SerializedName("device_position_ref_roll") val devicePositionReferenceRoll: Float,
        @SerializedName("device_position_roll_weight") val devicePositionRollWeight: Float
) : Parcelable {

    /**
     * Flags are ignored. Each write must sit at the same position, with the same type, as its read
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeFloat(minSelfieRectWidthPercentage)
            writeFloat(maxSelfieRectWidthPercentage)
            writeInt(validImagesToStartRecording)
            writeFloat(yawThToStartRecording)
            writeFloat(pitchThToStartRecording)
            writeInt(captureTimeoutSeconds)
            writeFloat(secondsToStartRecording)
            writeInt(tutorialAutoStartSeconds)
            writeFloat(devicePositionDistanceThreshold)
            writeFloat(devicePositionReferencePitch)
            writeFloat(devicePositionReferenceRoll)
            writeFloat(devicePositionRollWeight)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overrides the data class default, so any new constructor value appears here only if it is
     * added to this string by hand.
     */
    override fun toString(): String {
        return "FVSelfieSessionCaptureConfig(minSelfieRectWidthPercentage=$minSelfieRectWidthPercentage, maxSelfieRectWidthPercentage=$maxSelfieRectWidthPercentage, validImagesToStartRecording=$validImagesToStartRecording, yawThToStartRecording=$yawThToStartRecording, pitchThToStartRecording=$pitchThToStartRecording, captureTimeoutSeconds=$captureTimeoutSeconds, secondsToStartRecording=$secondsToStartRecording, tutorialAutoStartSeconds=$tutorialAutoStartSeconds, devicePositionDistanceThreshold=$devicePositionDistanceThreshold, devicePositionReferencePitch=$devicePositionReferencePitch, devicePositionReferenceRoll=$devicePositionReferenceRoll, devicePositionRollWeight=$devicePositionRollWeight)"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FVSelfieSessionCaptureConfig> {
        override fun createFromParcel(parcel: Parcel): FVSelfieSessionCaptureConfig {
            // Arguments are positional: the third read is readInt for validImagesToStartRecording.
            // A float read where an int was written misreads the bits without raising an error.
            return FVSelfieSessionCaptureConfig(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<FVSelfieSessionCaptureConfig?> {
            return arrayOfNulls(size)
        }
    }
}
