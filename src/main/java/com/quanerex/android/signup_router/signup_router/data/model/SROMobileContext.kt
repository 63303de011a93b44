/*
 * Bundles the host package name, the client state and a device profile session for JSON and
 * Parcelable transport. writeToParcel lays them out as a string, then the nested SROClientState
 * fields, then the session as a Serializable. The creator reads them back in that exact order,
 * handing the middle part to SROClientState's creator.
 */
package com.quanerex.android.signup_router.signup_router.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

/**
 * @property applicationPackage Application package of the host application.
 * @property clientState Client state information.
 * @property deviceProfileSession Device profile session.
 */
@Model
data class SROMobileContext(
    @SerializedName("application_package") val applicationPackage: String,
    @SerializedName("client_state") val clientState: SROClientState,
    @SerializedName("device_profile_session") val deviceProfileSession: MobileDeviceProfileSession
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(applicationPackage)
        clientState.writeToParcel(dest, flags)
        // writeSerializable accepts only Serializable values, so the session type must be one; it
        // is stored with Java serialization, not as a Parcelable.
        writeSerializable(deviceProfileSession)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SROMobileContext> = SROMobileContextCreator
    }

    internal object SROMobileContextCreator : Parcelable.Creator<SROMobileContext> {

        override fun createFromParcel(parcel: Parcel): SROMobileContext = SROMobileContext(
            applicationPackage = parcel.readString() as String,
            clientState = SROClientState.CREATOR.createFromParcel(parcel),
            deviceProfileSession = parcel.readSerializable()
                as MobileDeviceProfileSession
        )

        override fun newArray(size: Int): Array<SROMobileContext?> = arrayOfNulls(size)
    }
}
