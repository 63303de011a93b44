/*
 * Bundles a token pair with a device profile session, with JSON keys set by SerializedName, and
 * round-trips the bundle through a Parcel. The nested token is written inline by its own
 * writeToParcel, so the creator must read it back first through AssociateToken's creator, and only
 * then read the Java-serialized session.
 */
package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

@Model
internal data class AssociateTokenRequest(
    @SerializedName("associate")
    val associateToken: AssociateToken,
    @SerializedName("device_profile_session")
    val deviceProfileSession: MobileDeviceProfileSession
) : Parcelable {
    internal companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<AssociateTokenRequest> = AssociateTokenRequestCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null marker is written because associateToken cannot be null, so its two strings sit
        // directly at the current parcel position.
        associateToken.writeToParcel(parcel, flags)
        parcel.writeSerializable(deviceProfileSession)
    }

    private class AssociateTokenRequestCreator :
        Parcelable.Creator<AssociateTokenRequest> {
        override fun createFromParcel(parcel: Parcel): AssociateTokenRequest {
            return AssociateTokenRequest(
                AssociateToken.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as MobileDeviceProfileSession
            )
        }

        override fun newArray(size: Int): Array<AssociateTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
