/*
 * Holds the create-session reply, with fields mapped from JSON by their Gson names, and writes it
 * into a Parcel field by field.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.accountrelationships.commons.devicesigning.data.ARDeviceSeed
import com.quanerex.android.accountrelationships.commons.session.data.ARSessionDataResource
import com.quanerex.android.accountrelationships.commons.session.data.ARUserResource
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UASDCreateSessionResponse(
    @SerializedName("url")
    val url: String,

    @SerializedName("app_access_token")
    val appAccessToken: String,

    @SerializedName("user")
    val user: ARUserResource,

    @SerializedName("session")
    val sessionData: ARSessionDataResource,

    @SerializedName("device_seed")
    val seed: ARDeviceSeed?
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in a fixed order: strings, user, session, then the seed flag. Reading must
     * follow the same order, and a flag of 0 means no seed follows.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(url)
        dest.writeString(appAccessToken)
        user.writeToParcel(dest, i)
        sessionData.writeToParcel(dest, i)
        // A flag marks whether the optional seed follows
        if (seed != null) {
            dest.writeInt(1)
            seed.writeToParcel(dest, i)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UASDCreateSessionResponse> = UASDCreateSessionResponseCreator()
    }
}
