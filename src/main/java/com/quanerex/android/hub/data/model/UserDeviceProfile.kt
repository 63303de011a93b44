/*
 * Holds an id and an optional device id and passes both through an Android Parcel as two strings
 * in a fixed order.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class UserDeviceProfile(
    @SerializedName("id") val id: String,
    @SerializedName("device_id") val deviceId: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeString accepts null, so a missing deviceId is stored as null and readString returns
        // null for it in the creator.
        dest.writeString(deviceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDeviceProfile> = UserDeviceProfileCreator()
    }

    class UserDeviceProfileCreator : Parcelable.Creator<UserDeviceProfile> {
        override fun createFromParcel(parcel: Parcel) =
            UserDeviceProfile(
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<UserDeviceProfile?>(size)
    }
}
