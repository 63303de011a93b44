/*
 * Combines a ClientState with a MobileDeviceProfileSession and parcels them together. The client
 * state goes inline as its string, and the session follows through Java serialization.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

data class RequestContext(@SerializedName("client_state") val clientState: ClientState,
                          @SerializedName("device_profile_session")val deviceProfileSession: MobileDeviceProfileSession) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is written inline without a header, so createFromParcel must call
        // ClientState.CREATOR itself before it reads the serializable.
        clientState.writeToParcel(out, flags)
        out.writeSerializable(deviceProfileSession)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestContext> = object : Parcelable.Creator<RequestContext> {
            override fun createFromParcel(source: Parcel) = RequestContext(
                    ClientState.CREATOR.createFromParcel(source),
                    source.readSerializable() as MobileDeviceProfileSession)

            override fun newArray(size: Int): Array<RequestContext?> = arrayOfNulls(size)
        }
    }
}
