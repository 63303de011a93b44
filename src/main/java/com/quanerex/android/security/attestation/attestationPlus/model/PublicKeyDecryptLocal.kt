/*
 * Carries the same public key and exp as PublicKeyDecrypt plus an androidId under the JSON key
 * android_id. Parcel round trips work only because writeToParcel and createFromParcel go through
 * the three fields in the same order.
 */
package com.quanerex.android.security.attestation.attestationPlus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PublicKeyDecryptLocal(
    @SerializedName("public_key")
    val publicKey: String,
    @SerializedName("exp")
    val exp: Long,
    @SerializedName("android_id")
    val androidId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicKey)
        dest.writeLong(exp)
        // Written last, so it must be read last; a new field has to be appended here and in
        // createFromParcel in the same position.
        dest.writeString(androidId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicKeyDecryptLocal> {
        override fun createFromParcel(parcel: Parcel): PublicKeyDecryptLocal {
            // Each !! turns a null string read back from the parcel into a NullPointerException.
            return PublicKeyDecryptLocal(parcel.readString()!!, parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PublicKeyDecryptLocal?> {
            return arrayOfNulls(size)
        }
    }
}
