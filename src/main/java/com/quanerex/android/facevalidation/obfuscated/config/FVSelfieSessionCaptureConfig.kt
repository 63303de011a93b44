/*
 * Holds the tuning values for a selfie capture session, filled by Gson from JSON keys and passed
 * between Android components as a Parcelable. The primary constructor takes every value, and
 * getters expose all of them except the four device-position values, which only equals, hashCode,
 * toString and parceling read. writeToParcel writes the fields in a fixed order, and the private
 * Parcel constructor reads them back in that same order. Any field added here must go into equals,
 * hashCode, toString, writeToParcel and the Parcel constructor, in matching positions.
 */
package com.quanerex.android.facevalidation.obfuscated.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * When Gson builds this class, it matches each field by its SerializedName key, not by its Kotlin
 * name, so renaming a property does not change the JSON it reads.
 */
class FVSelfieSessionCaptureConfig(
    @SerializedName("min_selfie_rect_width_percentage") private val minSelfieRectWidthPercentage: Float,
    @SerializedName("max_selfie_rect_width_percentage") private val maxSelfieRectWidthPercentage: Float,
    @SerializedName("valid_images_to_start_recording") private val validImagesToStartRecording: Int,
    @SerializedName("yaw_th_to_start_recording") private val yawThToStartRecording: Float,
    @SerializedName("pitch_th_to_start_recording") private val pitchThToStartRecording: Float,
    @SerializedName("capture_timeout_seconds") private val captureTimeoutSeconds: Int,
    @SerializedName("seconds_to_start_recording") private val secondsToStartRecording: Float,
    @SerializedName("tutorial_auto_start_seconds") private val tutorialAutoStartSeconds: Int,
    @SerializedName("device_position_distance_th") private val devicePositionDistanceThreshold: Float,
    @SerializedName("device_position_ref_pitch") private val devicePositionReferencePitch: Float,
    @SerializedName("device_position_ref_roll") private val devicePositionReferenceRoll: Float,
    @SerializedName("device_position_roll_weight") private val devicePositionRollWeight: Float,
    @SerializedName("min_selfie_video_frames_required") private val minSelfieVideoFramesRequired: Int,
    @SerializedName("process_face_detection_at_end") private val processAtEnd: Boolean,
    @SerializedName("min_consecutive_frames") private val minConsecutiveFrames: Int,
    @SerializedName("max_frame_interval_ms") private val maxFrameIntervalMs: Long,
    @SerializedName("audio_config") private val audioConfig: FVAudioConfig?,
    @SerializedName("preview_zoom_percentage") private val previewZoomPercentage: Int?,
    @SerializedName("animation_profile") private val animationProfile: String?
) : Parcelable {

    // The threshold comes from the pitch_th_to_start_recording key.
    fun getPitchThreshold(): Float = pitchThToStartRecording

    fun getYawThreshold(): Float = yawThToStartRecording

    fun getAudioConfig(): FVAudioConfig? = audioConfig

    // Returns the count read from valid_images_to_start_recording.
    fun getFirstFrameCount(): Int = validImagesToStartRecording

    fun getMinConsecutiveFrames(): Int = minConsecutiveFrames

    fun getSecondsToStartRecording(): Float = secondsToStartRecording

    fun getMinSelfieVideoFramesRequired(): Int = minSelfieVideoFramesRequired

    fun getMaxFrameIntervalMs(): Long = maxFrameIntervalMs

    // Backed by the process_face_detection_at_end key.
    fun getProcessAtEnd(): Boolean = processAtEnd

    fun getPreviewZoomPercentage(): Int? = previewZoomPercentage

    fun getTutorialAutoStartSeconds(): Int = tutorialAutoStartSeconds

    fun getMaxSelfieRectWidthPercentage(): Float = maxSelfieRectWidthPercentage

    fun getCaptureTimeoutSeconds(): Int = captureTimeoutSeconds

    fun getMinSelfieRectWidthPercentage(): Float = minSelfieRectWidthPercentage

    fun getAnimationProfile(): String? = animationProfile

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, in declaration order. Int
        // fields are added as they are, and Float, Long and Boolean fields add their own hashCode.
        var result = minSelfieRectWidthPercentage.hashCode()
        result = 31 * result + maxSelfieRectWidthPercentage.hashCode()
        result = 31 * result + validImagesToStartRecording
        result = 31 * result + yawThToStartRecording.hashCode()
        result = 31 * result + pitchThToStartRecording.hashCode()
        result = 31 * result + captureTimeoutSeconds
        result = 31 * result + secondsToStartRecording.hashCode()
        result = 31 * result + tutorialAutoStartSeconds
        result = 31 * result + devicePositionDistanceThreshold.hashCode()
        result = 31 * result + devicePositionReferencePitch.hashCode()
        result = 31 * result + devicePositionReferenceRoll.hashCode()
        result = 31 * result + devicePositionRollWeight.hashCode()
        result = 31 * result + minSelfieVideoFramesRequired
        result = 31 * result + processAtEnd.hashCode()
        result = 31 * result + minConsecutiveFrames
        result = 31 * result + maxFrameIntervalMs.hashCode()
        // A null audioConfig, zoom or profile adds 0, so null and absent values hash the same way.
        result = 31 * result + (audioConfig?.hashCode() ?: 0)
        result = 31 * result + (previewZoomPercentage ?: 0)
        result = 31 * result + (animationProfile?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FVSelfieSessionCaptureConfig) return false

        // Floats are compared with compareTo instead of ==. This makes NaN equal to NaN and keeps
        // 0.0f apart from -0.0f, which matches Float.hashCode and keeps equal objects hashing
        // alike. For example, two configs with yaw NaN are equal here, although NaN == NaN is
        // false for primitive floats.
        return minSelfieRectWidthPercentage.compareTo(other.minSelfieRectWidthPercentage) == 0 &&
            maxSelfieRectWidthPercentage.compareTo(other.maxSelfieRectWidthPercentage) == 0 &&
            validImagesToStartRecording == other.validImagesToStartRecording &&
            yawThToStartRecording.compareTo(other.yawThToStartRecording) == 0 &&
            pitchThToStartRecording.compareTo(other.pitchThToStartRecording) == 0 &&
            captureTimeoutSeconds == other.captureTimeoutSeconds &&
            secondsToStartRecording.compareTo(other.secondsToStartRecording) == 0 &&
            tutorialAutoStartSeconds == other.tutorialAutoStartSeconds &&
            devicePositionDistanceThreshold.compareTo(other.devicePositionDistanceThreshold) == 0 &&
            devicePositionReferencePitch.compareTo(other.devicePositionReferencePitch) == 0 &&
            devicePositionReferenceRoll.compareTo(other.devicePositionReferenceRoll) == 0 &&
            devicePositionRollWeight.compareTo(other.devicePositionRollWeight) == 0 &&
            minSelfieVideoFramesRequired == other.minSelfieVideoFramesRequired &&
            processAtEnd == other.processAtEnd &&
            minConsecutiveFrames == other.minConsecutiveFrames &&
            maxFrameIntervalMs == other.maxFrameIntervalMs &&
            audioConfig == other.audioConfig &&
            previewZoomPercentage == other.previewZoomPercentage &&
            animationProfile == other.animationProfile
    }

    // Includes the device-position fields that have no getter, and prints audioConfig through its
    // own toString.
    override fun toString(): String {
        return "FVSelfieSessionCaptureConfig(minSelfieRectWidthPercentage=$minSelfieRectWidthPercentage, " +
            "maxSelfieRectWidthPercentage=$maxSelfieRectWidthPercentage, " +
            "validImagesToStartRecording=$validImagesToStartRecording, " +
            "yawThToStartRecording=$yawThToStartRecording, " +
            "pitchThToStartRecording=$pitchThToStartRecording, " +
            "captureTimeoutSeconds=$captureTimeoutSeconds, " +
            "secondsToStartRecording=$secondsToStartRecording, " +
            "tutorialAutoStartSeconds=$tutorialAutoStartSeconds, " +
            "devicePositionDistanceThreshold=$devicePositionDistanceThreshold, " +
            "devicePositionReferencePitch=$devicePositionReferencePitch, " +
            "devicePositionReferenceRoll=$devicePositionReferenceRoll, " +
            "devicePositionRollWeight=$devicePositionRollWeight, " +
            "minSelfieVideoFramesRequired=$minSelfieVideoFramesRequired, " +
            "processAtEnd=$processAtEnd, " +
            "minConsecutiveFrames=$minConsecutiveFrames, " +
            "maxFrameIntervalMs=$maxFrameIntervalMs, " +
            "audioConfig=$audioConfig, " +
            "previewZoomPercentage=$previewZoomPercentage," +
            " animationProfile=$animationProfile)"
    }
    // Kotlin evaluates arguments left to right, so each read here consumes the Parcel in the same
    // order writeToParcel wrote it. Moving one argument shifts every later value into the wrong
    // field. Each nullable non-string field reads an int flag first: 0 gives null without reading
    // further, and any other value reads the payload.
    private constructor(p0: Parcel) : this(
        p0.readFloat(),
        p0.readFloat(),
        p0.readInt(),
        p0.readFloat(),
        p0.readFloat(),
        p0.readInt(),
        p0.readFloat(),
        p0.readInt(),
        p0.readFloat(),
        p0.readFloat(),
        p0.readFloat(),
        p0.readFloat(),
        p0.readInt(),
        p0.readInt() != 0,
        p0.readInt(),
        p0.readLong(),
        if (p0.readInt() == 0) null else FVAudioConfig.CREATOR.createFromParcel(p0),
        if (p0.readInt() == 0) null else p0.readInt(),
        p0.readString()
    )

    // The flags argument is passed unchanged to the nested audioConfig write.
    override fun writeToParcel(p0: Parcel, p1: Int) {
        with(p0) {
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
            writeInt(minSelfieVideoFramesRequired)
            // The Boolean is stored as an int, 1 or 0, and the constructor turns it back with !=
            // 0.
            writeInt(if (processAtEnd) 1 else 0)
            writeInt(minConsecutiveFrames)
            writeLong(maxFrameIntervalMs)
            // need check if audioConfig is null
            if (audioConfig == null) {
                // A lone 0 tells the reader to skip FVAudioConfig.CREATOR and use null.
                writeInt(0)
            } else {
                writeInt(1)
                // The nested config's own bytes follow the flag directly, and
                // FVAudioConfig.CREATOR reads them back in place.
                audioConfig.writeToParcel(p0, p1)
            }
            // Uses the same flag scheme: null writes [0], and a zoom of 50 writes [1, 50].
            if (previewZoomPercentage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(previewZoomPercentage)
            }
            // No presence flag is written, because writeString and readString carry null
            // themselves.
            writeString(animationProfile)
        }
    }

    // A result of 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds instances through the private Parcel constructor, and makes empty arrays for typed
    // array parceling.
    class Creator : Parcelable.Creator<FVSelfieSessionCaptureConfig> {
        override fun createFromParcel(parcel: Parcel): FVSelfieSessionCaptureConfig =
            FVSelfieSessionCaptureConfig(parcel)

        override fun newArray(size: Int): Array<FVSelfieSessionCaptureConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FVSelfieSessionCaptureConfig> = Creator()
    }
}
