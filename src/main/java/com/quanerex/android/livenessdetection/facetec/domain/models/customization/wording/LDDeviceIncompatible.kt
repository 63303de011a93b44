/*
 * Holds the action, header and message wording for an incompatible device as a Parcelable, writing
 * the three strings in sequence and reading them back in the same sequence.
 */
package com.quanerex.android.livenessdetection.facetec.domain.models.customization.wording

import android.os.Parcel
import android.os.Parcelable

data class LDDeviceIncompatible(
    val action: String,
    val header: String,
    val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(header)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDDeviceIncompatible> = DeviceIncompatibleCreator()
    }

    class DeviceIncompatibleCreator : Parcelable.Creator<LDDeviceIncompatible> {
        override fun createFromParcel(parcel: Parcel): LDDeviceIncompatible {
            // The order must stay action, header, message to match writeToParcel, and a null
            // string read here throws because of the !! assertion.
            return LDDeviceIncompatible(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LDDeviceIncompatible?> {
            return arrayOfNulls(size)
        }

    }
}
