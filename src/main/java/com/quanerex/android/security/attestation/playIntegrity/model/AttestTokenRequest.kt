/*
 * Holds a device profile session, an optional current token, source and mobile id strings, and an
 * optional dialog result, with JSON keys for the session and the dialog result set by
 * SerializedName. writeToParcel and the creator must agree on order: the session by Java
 * serialization, then three strings, then a 0/1 marker followed by the dialog result's own fields
 * when it is present.
 */
package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

@Model
data class AttestTokenRequest(
    @SerializedName("device_profile_session") val mobileDeviceProfileSession: MobileDeviceProfileSession,
    val currentAttestToken: String?,
    val source: String,
    val mobileId: String,
    @SerializedName("dialog_result") val dialogResult: DialogResult?,
) : Parcelable {

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<AttestTokenRequest> = AttestTokenRequestCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(mobileDeviceProfileSession)
        // currentAttestToken may be null, and readString gives it back as null. source and
        // mobileId are non-null, so the creator asserts them with !!.
        parcel.writeString(currentAttestToken)
        parcel.writeString(source)
        parcel.writeString(mobileId)
        if (dialogResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dialogResult.writeToParcel(parcel, flags)
        }
    }

    private class AttestTokenRequestCreator : Parcelable.Creator<AttestTokenRequest> {
        override fun createFromParcel(parcel: Parcel): AttestTokenRequest {
            return AttestTokenRequest(
                (parcel.readSerializable() as MobileDeviceProfileSession?)!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else DialogResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AttestTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
