/*
 * Request body sent to create a UASD session, serialized by Gson through the annotated names and
 * passable between components as a Parcelable. writeToParcel writes ftid and then the device
 * profile session, and CREATOR reads them back in that same order, so the two methods must change
 * together.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

/**
 * Model used as a parameter body to create UASD session.
 */
@Model
data class UASDCreateSessionBody(
    @SerializedName("ftid")
    val ftid: String,
    @SerializedName("device_profile_session")
    val deviceProfileSession: MobileDeviceProfileSession,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ftid)
        // Goes through Java serialization rather than a Parcelable of its own, so
        // MobileDeviceProfileSession must stay Serializable.
        parcel.writeSerializable(deviceProfileSession)
    }

    /**
     * Android finds this creator through the companion named CREATOR, so renaming it would break
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UASDCreateSessionBody> {
        override fun createFromParcel(parcel: Parcel): UASDCreateSessionBody {
            return UASDCreateSessionBody(
                parcel.readString()!!,
                parcel.readSerializable() as MobileDeviceProfileSession,
            )
        }

        override fun newArray(size: Int): Array<UASDCreateSessionBody?> {
            return arrayOfNulls(size)
        }
    }
}
