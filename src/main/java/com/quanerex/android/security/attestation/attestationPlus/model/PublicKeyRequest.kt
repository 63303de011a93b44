/*
 * Pairs a public key with an Android ID hash, serialized by Gson as public_key and
 * android_id_hash, and packs both into a Parcel as two strings written and read in the same order.
 */
package com.quanerex.android.security.attestation.attestationPlus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PublicKeyRequest(
    @SerializedName("public_key")
    val publicKey: String,
    @SerializedName("android_id_hash")
    val androidIdHash: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicKey)
        // Both fields are strings, so a swap in order here or in createFromParcel would not fail
        // but would silently exchange the two values.
        dest.writeString(androidIdHash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicKeyRequest> {
        override fun createFromParcel(parcel: Parcel): PublicKeyRequest {
            // The first read string becomes publicKey and the second becomes androidIdHash,
            // matching the write order.
            return PublicKeyRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PublicKeyRequest?> {
            return arrayOfNulls(size)
        }
    }
}
