/*
 * Request body for updating a public key. It pairs the new key with a token list under the JSON
 * names public_key and tokens, and copies both through a Parcel in a fixed order.
 */
package com.quanerex.android.authentication_enrollment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class EnrollmentUpdatePublicKeyBody(
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("tokens") val tokens: List<String>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The key string is written first and the token list second, and the creator below reads them
     * in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicKey)
        parcel.writeStringList(tokens)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnrollmentUpdatePublicKeyBody> {
            override fun createFromParcel(parcel: Parcel) = EnrollmentUpdatePublicKeyBody(
                publicKey = parcel.readString()!!,
                tokens = parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<EnrollmentUpdatePublicKeyBody?>(size)
        }
    }
}
