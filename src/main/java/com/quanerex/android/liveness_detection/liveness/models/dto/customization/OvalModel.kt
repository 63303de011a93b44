/*
 * Holds oval styling, made up of two progress colors, a progress stroke width, and an outline
 * color and width, and moves it through a Parcel in declaration order.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Because this is a data class, equality, hashCode and copy cover all five fields, and Gson's
 * SerializedName maps the keys progress_color_1 and progress_color_2 onto the first two.
 */
@Model
@KeepName
data class OvalModel(
    @SerializedName("progress_color_1") var progressColor1: String? = null,
    @SerializedName("progress_color_2") var progressColor2: String? = null,
    var progressStrokeWidth: Int = 0,
    var strokeColor: String? = null,
    var strokeWidth: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OvalModel> = OvalModelCreator()
    }

    class OvalModelCreator : Parcelable.Creator<OvalModel> {
        /**
         * Mirrors writeToParcel's string, string, int, string, int sequence, so adding a field
         * means inserting it at the same spot on both sides.
         */
        override fun createFromParcel(parcel: Parcel): OvalModel {
            return OvalModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OvalModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(progressColor1)
        writeString(progressColor2)
        writeInt(progressStrokeWidth)
        writeString(strokeColor)
        writeInt(strokeWidth)
    }
}
