/*
 * Holds optional display strings for the pre-session prompts, each filled from the JSON key named
 * in its @SerializedName, and lets the whole set pass through a Parcel. writeToParcel writes the
 * ten strings in one fixed order, and PresessionModelCreator reads them back by position into the
 * constructor, so the two sequences must stay in step.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
data class PresessionModel(

    @SerializedName("brighten_your_environment")
    val brightenYourEnvironment: String? = null,

    @SerializedName("conditions_too_bright")
    val conditionsTooBright: String? = null,

    @SerializedName("eyes_straight_ahead")
    val eyesStraightAhead: String? = null,

    @SerializedName("frame_your_face")
    val frameYourFace: String? = null,

    @SerializedName("hold_steady_1")
    val holdSteady1: String? = null,

    @SerializedName("hold_steady_2")
    val holdSteady2: String? = null,

    @SerializedName("hold_steady_3")
    val holdSteady3: String? = null,

    @SerializedName("neutral_expression")
    val neutralExpression: String? = null,

    @SerializedName("position_face_straight_in_oval")
    val positionFaceStraightInOval: String? = null,

    @SerializedName("remove_dark_glasses")
    val removeDarkGlasses: String? = null

) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes every property, null included, in the same order as the constructor parameters; flags
     * is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brightenYourEnvironment)
        dest.writeString(conditionsTooBright)
        dest.writeString(eyesStraightAhead)
        dest.writeString(frameYourFace)
        dest.writeString(holdSteady1)
        dest.writeString(holdSteady2)
        dest.writeString(holdSteady3)
        dest.writeString(neutralExpression)
        dest.writeString(positionFaceStraightInOval)
        dest.writeString(removeDarkGlasses)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PresessionModel> = PresessionModelCreator()
    }

    class PresessionModelCreator : Parcelable.Creator<PresessionModel> {
        override fun createFromParcel(parcel: Parcel): PresessionModel {
            // Values are matched by position only: the first readString goes to
            // brightenYourEnvironment and the tenth to removeDarkGlasses. Adding, removing or
            // reordering a property in only one of the two lists would shift every later value.
            return PresessionModel(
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
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PresessionModel?> {
            return arrayOfNulls(size)
        }
    }
}
