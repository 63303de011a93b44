/*
 * Wraps a single encrypted public key string, read from JSON under public_key_encrypted and sent
 * across components as a Parcel holding just that one string.
 */
package com.quanerex.android.security.attestation.attestationPlus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PublicKeyResponse(
    @SerializedName("public_key_encrypted")
    val publicKeyEncrypted: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only this string, which createFromParcel reads back as the sole
        // constructor argument.
        dest.writeString(publicKeyEncrypted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicKeyResponse> {
        override fun createFromParcel(parcel: Parcel): PublicKeyResponse {
            // If a null was written, the !! throws here rather than yielding a nullable field.
            return PublicKeyResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PublicKeyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
