/*
 * Request body for saving a public key: the key, session type, symmetric key, enroll type, kid and
 * a token list, under the given JSON names. It copies itself through a Parcel field by field and
 * is visible only inside its module.
 */
package com.quanerex.android.authentication_enrollment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class EnrollmentSavePublicKeyBody(
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("session_type") val sessionType: String,
    @SerializedName("symmetric_key") val symmetricKey: String,
    @SerializedName("enroll_type") val enrollType: String,
    @SerializedName("kid") val kid: String,
    @SerializedName("tokens") val tokens: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format: five strings, then the token list. The creator reads
     * the same sequence, so a new field must go at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicKey)
        parcel.writeString(sessionType)
        parcel.writeString(symmetricKey)
        parcel.writeString(enrollType)
        parcel.writeString(kid)
        parcel.writeStringList(tokens)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnrollmentSavePublicKeyBody> {
            override fun createFromParcel(parcel: Parcel) = EnrollmentSavePublicKeyBody(
                publicKey = parcel.readString()!!,
                sessionType = parcel.readString()!!,
                symmetricKey = parcel.readString()!!,
                enrollType = parcel.readString()!!,
                kid = parcel.readString()!!,
                tokens = parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<EnrollmentSavePublicKeyBody?>(size)
        }
    }
}
