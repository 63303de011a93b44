/*
 * Joins the app access token with the session it belongs to and carries both through an Android
 * Parcel, the token string first and the nested SessionDataResource after it, read back in that
 * same order.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SessionResource(
    @SerializedName("app_access_token") val appAccessToken: String,
    @SerializedName("session") val data: SessionDataResource,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appAccessToken)
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionResource> = SessionResourceCreator()
    }

    class SessionResourceCreator : Parcelable.Creator<SessionResource> {
        override fun createFromParcel(parcel: Parcel) =
            SessionResource(
                parcel.readString()!!,
                SessionDataResource.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int) = arrayOfNulls<SessionResource?>(size)
    }
}
