/*
 * Holds the optional upload message text, read from the upload_message JSON key, and passes it
 * through a Parcel as a single nullable string.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
data class ResultModel(
    @SerializedName("upload_message")
    var uploadMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The value written is the one held at write time, since uploadMessage is a var.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uploadMessage)
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResultModel> = ResultModelCreator()
    }

    class ResultModelCreator : Parcelable.Creator<ResultModel> {
        override fun createFromParcel(parcel: Parcel): ResultModel {
            // The one readString maps to uploadMessage, so a null message comes back as null.
            return ResultModel(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
