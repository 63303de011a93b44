/*
 * Holds two header strings and two message strings, each optional and mapped from JSON keys by
 * Gson. When parcelled, the fields are written as headerReady1, headerReady2, messageReady1,
 * messageReady2, and createFromParcel reads them back in that same order. CREATOR is the entry
 * point the platform uses to rebuild an instance.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
data class InstructionsModel(

    @SerializedName("header_ready_1")
    var headerReady1: String? = null,

    @SerializedName("header_ready_2")
    var headerReady2: String? = null,

    @SerializedName("message_ready_1")
    var messageReady1: String? = null,

    @SerializedName("message_ready_2")
    var messageReady2: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so an absent value reads back as null rather than as an empty
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerReady1)
        dest.writeString(headerReady2)
        dest.writeString(messageReady1)
        dest.writeString(messageReady2)
    }

    class ParcelFactory : Parcelable.Creator<InstructionsModel> {
        /**
         * Any change to the field order here must be mirrored in writeToParcel, or values land in
         * the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel) =
            InstructionsModel(
                headerReady1 = parcel.readString(),
                headerReady2 = parcel.readString(),
                messageReady1 = parcel.readString(),
                messageReady2 = parcel.readString(),
            )

        override fun newArray(size: Int): Array<InstructionsModel?> {
            return arrayOfNulls<InstructionsModel?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstructionsModel> = ParcelFactory()
    }
}
