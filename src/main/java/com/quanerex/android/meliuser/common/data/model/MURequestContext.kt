/*
 * Pairs a client state with a device profile session for a request and parcels both inline, in
 * that order.
 */
package com.quanerex.android.meliuser.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

data class MURequestContext(
    @SerializedName("client_state")
    val clientState: MUClientState,

    @SerializedName("device_profile_session")
    val deviceProfileSession: MobileDeviceProfileSession
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        clientState.writeToParcel(dest, flags)
        // The session is written as a Java-serialized object, so MobileDeviceProfileSession must
        // be Serializable.
        dest.writeSerializable(deviceProfileSession)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MURequestContext> {
        override fun createFromParcel(parcel: Parcel): MURequestContext {
            // The session is read after the client state's string to mirror the write order, and
            // the cast throws if another type was stored.
            return MURequestContext(
                MUClientState.createFromParcel(parcel),
                parcel.readSerializable() as MobileDeviceProfileSession
            )
        }

        override fun newArray(size: Int): Array<MURequestContext?> {
            return arrayOfNulls(size)
        }
    }
}
