/*
 * Carries a user id, an access token and a list of envelopes, copied through a Parcel by hand. It
 * is the session type the feature-flag checker accepts.
 */
package com.quanerex.android.authentication_enrollment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EnrollmentSession(
    val userId: String,
    val accessToken: String,
    val envelopes: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes userId, accessToken, then envelopes, and createFromParcel reads them back in that
     * order. An empty envelope list comes back as an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(accessToken)
        parcel.writeStringList(envelopes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnrollmentSession> {
            override fun createFromParcel(parcel: Parcel) = EnrollmentSession(
                userId = parcel.readString()!!,
                accessToken = parcel.readString()!!,
                envelopes = parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<EnrollmentSession?>(size)
        }
    }
}
