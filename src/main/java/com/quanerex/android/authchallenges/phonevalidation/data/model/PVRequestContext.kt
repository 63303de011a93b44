/*
 * Wraps the device profiling session of a request and puts it in a parcel through Java
 * serialization, not through Parcelable.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

/**
 * @param deviceProfileSession  Device profiling session of the request
 */
data class PVRequestContext(
    @SerializedName("device_profile_session")
    val deviceProfileSession: MobileDeviceProfileSession
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(deviceProfileSession)
    }

    class PVRequestContextCreator : Parcelable.Creator<PVRequestContext> {
        /**
         * readSerializable returns a Serializable, so this cast restores the concrete type and
         * throws ClassCastException if the stored object is of another type.
         */
        override fun createFromParcel(parcel: Parcel): PVRequestContext =
            PVRequestContext(parcel.readSerializable() as MobileDeviceProfileSession)

        override fun newArray(size: Int) = arrayOfNulls<PVRequestContext>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVRequestContext> = PVRequestContextCreator()
    }
}
