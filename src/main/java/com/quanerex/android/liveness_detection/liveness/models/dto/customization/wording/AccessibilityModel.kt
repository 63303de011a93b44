/*
 * Holds optional wording strings that Gson maps from snake_case JSON keys, and lets them travel
 * between Android components as a Parcelable. writeToParcel writes the fifteen strings in
 * declaration order, and CREATOR reads them back in that same order straight into the constructor
 * by position. Because of this, the order of fields must stay the same in three places: the
 * constructor, writeToParcel and createFromParcel.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments and any text can be left unset.
 */
@Model
@KeepName
@StabilityInferred(parameters = 0)
data class AccessibilityModel(

    @SerializedName("cancel_button")
    var cancelButton: String? = null,

    @SerializedName("feedback_face_not_on_camera")
    var feedbackFaceNotOnCamera: String? = null,

    @SerializedName("feedback_face_pointing_too_far_left")
    var feedbackFacePointingTooFarLeft: String? = null,

    @SerializedName("feedback_face_pointing_too_far_right")
    var feedbackFacePointingTooFarRight: String? = null,

    @SerializedName("feedback_face_rotated_too_far_left")
    var feedbackFaceRotatedTooFarLeft: String? = null,

    @SerializedName("feedback_face_rotated_too_far_right")
    var feedbackFaceRotatedTooFarRight: String? = null,

    @SerializedName("feedback_face_too_far_left")
    var feedbackFaceTooFarLeft: String? = null,

    @SerializedName("feedback_face_too_far_right")
    var feedbackFaceTooFarRight: String? = null,

    @SerializedName("feedback_face_too_high")
    var feedbackFaceTooHigh: String? = null,

    @SerializedName("feedback_face_too_low")
    var feedbackFaceTooLow: String? = null,

    @SerializedName("feedback_hold_device_to_eye_level")
    var feedbackHoldDeviceToEyeLevel: String? = null,

    @SerializedName("feedback_move_phone_away")
    var feedbackMovePhoneAway: String? = null,

    @SerializedName("feedback_move_phone_closer")
    var feedbackMovePhoneCloser: String? = null,

    @SerializedName("tap_guidance")
    var tapGuidance: String? = null,

    @SerializedName("torch_button")
    var torchButton: String? = null

) : Parcelable {
    // Returns 0 because only strings are written, with no file descriptors.
    override fun describeContents(): Int = 0
    // This sequence is the parcel format. A new field needs a writeString here and a readString at
    // the same position in createFromParcel; otherwise later values shift into the wrong
    // properties. A null string is written as null and read back as null.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cancelButton)
        writeString(feedbackFaceNotOnCamera)
        writeString(feedbackFacePointingTooFarLeft)
        writeString(feedbackFacePointingTooFarRight)
        writeString(feedbackFaceRotatedTooFarLeft)
        writeString(feedbackFaceRotatedTooFarRight)
        writeString(feedbackFaceTooFarLeft)
        writeString(feedbackFaceTooFarRight)
        writeString(feedbackFaceTooHigh)
        writeString(feedbackFaceTooLow)
        writeString(feedbackHoldDeviceToEyeLevel)
        writeString(feedbackMovePhoneAway)
        writeString(feedbackMovePhoneCloser)
        writeString(tapGuidance)
        writeString(torchButton)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccessibilityModel> =
            object : Parcelable.Creator<AccessibilityModel> {
                // The reads are matched to constructor parameters by position. The first
                // readString becomes cancelButton and the fifteenth becomes torchButton.
                override fun createFromParcel(parcel: Parcel) = AccessibilityModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                // Returns a null-filled array of the requested size.
                override fun newArray(size: Int): Array<AccessibilityModel?> = arrayOfNulls(size)
            }
    }
}
