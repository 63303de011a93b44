/*
 * Holds the fields of an association response (JSON keys from SerializedName), every one optional,
 * and flattens them to a Parcel. Each nullable Parcelable field is preceded by an int marker, 0
 * for absent and 1 for present, which the creator reads to decide whether to call the nested
 * creator. The two strings follow and may be null.
 */
package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class AssociateTokenResponse(
    @SerializedName("link_seed") val linkSeed: LinkSeed?,
    @SerializedName("remediation_action") val remediationAction: RemediationAction?,
    @SerializedName("seed") val seed: String?,
    @SerializedName("device_id") val deviceId: String?
) : Parcelable {
    internal companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<AssociateTokenResponse> = AssociateTokenResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the marker is written for null, so the stream stays decodable: for example, no link
        // seed and a present remediation action gives 0, then 1, then the action's fields.
        if (linkSeed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkSeed.writeToParcel(parcel, flags)
        }
        if (remediationAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remediationAction.writeToParcel(parcel, flags)
        }
        parcel.writeString(seed)
        parcel.writeString(deviceId)
    }

    private class AssociateTokenResponseCreator :
        Parcelable.Creator<AssociateTokenResponse> {
        override fun createFromParcel(parcel: Parcel): AssociateTokenResponse {
            // Arguments are evaluated left to right, so the reads consume the parcel in the order
            // writeToParcel produced it; reordering them would misread every later field.
            return AssociateTokenResponse(
                if (parcel.readInt() == 0) null else LinkSeed.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else RemediationAction.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AssociateTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
