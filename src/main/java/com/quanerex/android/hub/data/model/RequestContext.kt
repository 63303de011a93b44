/*
 * Bundles client state with a device profile session and moves both through an Android Parcel.
 * Client state writes itself through its own Parcelable code, while the session is written as a
 * Java-serialized object. The creator reads them back in that same order.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

@StabilityInferred(parameters = 0)
data class RequestContext(
    @SerializedName("client_state") val clientState: ClientState,
    @SerializedName("device_profile_session") val deviceProfileSession: MobileDeviceProfileSession,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        clientState.writeToParcel(dest, flags)
        // writeSerializable accepts only Serializable values, so MobileDeviceProfileSession must
        // implement it, and the creator casts the object from readSerializable back to that type.
        dest.writeSerializable(deviceProfileSession)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestContext> = RequestContextCreator()
    }

    class RequestContextCreator : Parcelable.Creator<RequestContext> {

        override fun createFromParcel(parcel: Parcel) =
            RequestContext(
                ClientState.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as MobileDeviceProfileSession
            )

        override fun newArray(size: Int) = arrayOfNulls<RequestContext?>(size)
    }
}
