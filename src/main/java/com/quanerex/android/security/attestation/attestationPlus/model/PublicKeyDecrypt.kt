/*
 * Holds a public key string and a Long exp, read from and written to JSON under the keys
 * public_key and exp through Gson, and carried between Android components as a Parcel that stores
 * both fields in one fixed order.
 */
package com.quanerex.android.security.attestation.attestationPlus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PublicKeyDecrypt(
    @SerializedName("public_key")
    val publicKey: String,
    @SerializedName("exp")
    val exp: Long
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicKey)
        dest.writeLong(exp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicKeyDecrypt> {
        override fun createFromParcel(parcel: Parcel): PublicKeyDecrypt {
            // Reads the string then the long, the same order writeToParcel wrote them; the !!
            // throws a NullPointerException if the string slot held null.
            return PublicKeyDecrypt(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<PublicKeyDecrypt?> {
            return arrayOfNulls(size)
        }
    }
}
