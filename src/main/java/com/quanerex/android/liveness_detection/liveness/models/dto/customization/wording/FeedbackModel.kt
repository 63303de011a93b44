/*
 * Holds optional feedback text strings parsed from JSON by Gson through the SerializedName keys,
 * and leaves a property null when its key is absent. The same object moves between Android
 * components as a Parcelable. writeToParcel emits the ten strings in one fixed order, and
 * ParcelFactory reads them back in that same order, so the two lists must stay aligned. CREATOR
 * exposes the factory so the platform can rebuild instances.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
data class FeedbackModel(

    @SerializedName("center_face")
    var centerFace: String? = null,

    @SerializedName("face_not_found")
    var faceNotFound: String? = null,

    @SerializedName("face_not_looking_straight_ahead")
    var faceNotLookingStraightAhead: String? = null,

    @SerializedName("face_not_upright")
    var faceNotUpright: String? = null,

    @SerializedName("hold_steady")
    var holdSteady: String? = null,

    @SerializedName("move_phone_away")
    var movePhoneAway: String? = null,

    @SerializedName("move_phone_closer")
    var movePhoneCloser: String? = null,

    @SerializedName("move_phone_even_closer")
    var movePhoneEvenCloser: String? = null,

    @SerializedName("move_phone_to_eye_level")
    var movePhoneToEyeLevel: String? = null,

    @SerializedName("use_even_lighting")
    var useEvenLighting: String? = null,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor, only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format. writeString accepts null, so fields that are
     * missing come back as null after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(centerFace)
        dest.writeString(faceNotFound)
        dest.writeString(faceNotLookingStraightAhead)
        dest.writeString(faceNotUpright)
        dest.writeString(holdSteady)
        dest.writeString(movePhoneAway)
        dest.writeString(movePhoneCloser)
        dest.writeString(movePhoneEvenCloser)
        dest.writeString(movePhoneToEyeLevel)
        dest.writeString(useEvenLighting)
    }

    class ParcelFactory : Parcelable.Creator<FeedbackModel> {
        /**
         * Reads by position, so the tenth readString lands in useEvenLighting only because
         * writeToParcel writes that field tenth. Reordering either side shifts every later value
         * into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel) =
            FeedbackModel(
                centerFace = parcel.readString(),
                faceNotFound = parcel.readString(),
                faceNotLookingStraightAhead = parcel.readString(),
                faceNotUpright = parcel.readString(),
                holdSteady = parcel.readString(),
                movePhoneAway = parcel.readString(),
                movePhoneCloser = parcel.readString(),
                movePhoneEvenCloser = parcel.readString(),
                movePhoneToEyeLevel = parcel.readString(),
                useEvenLighting = parcel.readString(),
            )

        /**
         * Every slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<FeedbackModel?> {
            return arrayOfNulls<FeedbackModel?>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for the
         * Creator when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackModel> = ParcelFactory()
    }
}
