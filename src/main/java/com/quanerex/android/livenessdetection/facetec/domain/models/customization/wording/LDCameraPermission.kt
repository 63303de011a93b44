/*
 * Holds four camera-permission wording strings as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CameraPermissionCreator reads them back in that same order, so both
 * sequences must always change together.
 */
package com.quanerex.android.livenessdetection.facetec.domain.models.customization.wording

import android.os.Parcel
import android.os.Parcelable

data class LDCameraPermission(val header : String, val enableCamera : String, val launchSettings : String, val messageEnroll : String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(enableCamera)
        dest.writeString(launchSettings)
        dest.writeString(messageEnroll)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDCameraPermission> = CameraPermissionCreator()
    }

    class CameraPermissionCreator : Parcelable.Creator<LDCameraPermission> {
        override fun createFromParcel(parcel: Parcel): LDCameraPermission {
            // The reads fill header, enableCamera, launchSettings and messageEnroll in that order.
            // The !! throws on a null slot, which writeToParcel does not produce from these
            // non-null fields.
            return LDCameraPermission(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LDCameraPermission?> {
            return arrayOfNulls(size)
        }

    }
}
