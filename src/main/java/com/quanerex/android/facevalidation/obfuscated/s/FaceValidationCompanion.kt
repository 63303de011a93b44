package com.quanerex.android.facevalidation.obfuscated.s

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This class is a container for the selfie session configuration data.
 * @param camera Holds the configuration related to the camera.
 * @param capture Holds the configuration related to how the SDK captures images.
 * @param localization Holds the configuration related to the localization strings, if any.
 * @param firstScreen Settings for the first screen.
 */
data class FaceValidationCompanion(
    @field:SerializedName("camera")
    val camera: CameraConfig,

    @field:SerializedName("capture")
    val capture: CaptureConfig,

    @field:SerializedName("localization")
    val localization: Localization?,

    @field:SerializedName("first_screen")
        val firstScreen: FirstScreen
) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        // Nothing written here sets a special-object bit such as a file descriptor.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Fields are written in the same order the Creator reads them: camera, capture,
        // localization, firstScreen. Reordering either side without the other misreads every later
        // field.
        camera.writeToParcel(this, flags)
        capture.writeToParcel(this, flags)
        // Localization is optional, so a presence flag precedes it: 0 means null and nothing
        // follows, 1 means a Localization payload follows. The reader treats any nonzero value as
        // present.
        if (localization == null) writeInt(0)
        else {
            writeInt(1)
            localization.writeToParcel(this, flags)
        }
        firstScreen.writeToParcel(this, flags)
    }

    override fun toString(): String {
        return "FVSelfieSessionConfig(camera=$camera, capture=$capture, localization=$localization, firstScreen=$firstScreen)"
    }

    class Creator : Parcelable.Creator<FaceValidationCompanion> {
        /**
         * Reads must mirror writeToParcel exactly, including the int flag before localization.
         */
        override fun createFromParcel(source: Parcel) =
            FaceValidationCompanion(
                CameraConfig.CREATOR.createFromParcel(source),
                CaptureConfig.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) Localization.CREATOR.createFromParcel(source) else null,
                FirstScreen.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int) = arrayOfNulls<FaceValidationCompanion>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceValidationCompanion> = Creator()
    }

}
