/*
 * Holds a public key and its kid, read from JSON under the serialized names. Both values are
 * written to and read from an Android Parcel by hand.
 */
package com.quanerex.android.authentication_enrollment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EnrollmentGetPublicKeyResponse(
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("kid") val kid: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes publicKey, then kid. createFromParcel reads them in this same order, so changing the
     * order on only one side would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicKey)
        parcel.writeString(kid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnrollmentGetPublicKeyResponse> {
            // Each read is asserted with !!, so a null read throws instead of building an object
            // with a missing field.
            override fun createFromParcel(parcel: Parcel) = EnrollmentGetPublicKeyResponse(
                publicKey = parcel.readString()!!,
                kid = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<EnrollmentGetPublicKeyResponse?>(size)
        }
    }
}
