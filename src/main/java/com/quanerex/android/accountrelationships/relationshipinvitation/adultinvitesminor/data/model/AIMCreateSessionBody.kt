/*
 * Request body with ftid and a device profile session, named by its SerializedName keys for Gson
 * and passable between Android components as a hand-written Parcelable.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

@Model
internal data class AIMCreateSessionBody(
    @SerializedName("ftid")
    val ftid: String,
    @SerializedName("device_profile_session")
    val deviceProfileSession: MobileDeviceProfileSession
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes ftid first and the session second, and createFromParcel reads them back in that
     * order, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(ftid)
            writeSerializable(deviceProfileSession)
        }
    }

    companion object CREATOR : Parcelable.Creator<AIMCreateSessionBody> {
        /**
         * readString()!! throws if the parcel held a null string, and the cast fails unless the
         * next value is a MobileDeviceProfileSession.
         */
        override fun createFromParcel(parcel: Parcel): AIMCreateSessionBody = with(parcel) {
            AIMCreateSessionBody(
                readString()!!,
                readSerializable() as MobileDeviceProfileSession
            )
        }
        override fun newArray(size: Int): Array<AIMCreateSessionBody?> = arrayOfNulls(size)
    }
}
