/*
 * Wraps a device profile session for a face-authentication request. It lets the request travel in
 * a Parcel by writing the whole session object with Java serialization.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

data class FARequestContext(
    @SerializedName("device_profile_session") val deviceProfileSession: MobileDeviceProfileSession
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(deviceProfileSession)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FARequestContext> {
            override fun createFromParcel(parcel: Parcel) =
                FARequestContext(parcel.readSerializable() as MobileDeviceProfileSession)
            override fun newArray(size: Int) = arrayOfNulls<FARequestContext>(size)
        }
    }
}
