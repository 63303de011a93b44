/*
 * A device profile with a required id and an optional device id, mapped by Gson and made
 * Parcelable by hand. Fields are written and read in the order id, then deviceId.
 */
package com.quanerex.android.accountrelationships.commons.session.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ARDeviceProfile(
    @SerializedName("id") val id: String,
    @SerializedName("device_id") val deviceId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeString accepts null, so a missing deviceId round-trips as null.
        dest.writeString(deviceId)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<ARDeviceProfile> {
            override fun createFromParcel(parcel: Parcel) = ARDeviceProfile(
                id = parcel.readString()!!,
                deviceId = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ARDeviceProfile>(size)
        }
    }
}
