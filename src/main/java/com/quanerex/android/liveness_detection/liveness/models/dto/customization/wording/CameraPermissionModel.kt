/*
 * Holds four optional, mutable strings that Gson reads from the JSON keys enable_camera, header,
 * launch_settings and message_enroll, and makes them Parcelable. writeToParcel and the nested
 * creator form a matched write/read pair, with CREATOR as the static entry point for rebuilding.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
data class CameraPermissionModel(@SerializedName("enable_camera") var enableCamera: String? = null,
                                 @SerializedName("header") var header: String? = null,
                                 @SerializedName("launch_settings") var launchSettings: String? = null,
                                 @SerializedName("message_enroll") var messageEnroll: String? = null) : Parcelable {

    /**
     * The order here must mirror the four readString calls in createFromParcel, since a Parcel
     * stores values without names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(enableCamera)
        dest.writeString(header)
        dest.writeString(launchSettings)
        dest.writeString(messageEnroll)
    }

    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit stays
     * unset.
     */
    override fun describeContents(): Int {
        return 0
    }

    class CameraPermissionModelCreator : Parcelable.Creator<CameraPermissionModel> {
        override fun createFromParcel(parcel: Parcel): CameraPermissionModel {
            // A null written by writeString reads back as null, so absent fields stay null after
            // the round trip.
            return CameraPermissionModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CameraPermissionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraPermissionModel> = CameraPermissionModelCreator()
    }

}
