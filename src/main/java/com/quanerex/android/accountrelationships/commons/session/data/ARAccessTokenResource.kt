/*
 * An access token paired with its application, mapped by Gson and made Parcelable by hand.
 * writeToParcel writes the token and then the application's fields inline. CREATOR reads them back
 * in the same order, so the two must change together.
 */
package com.quanerex.android.accountrelationships.commons.session.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ARAccessTokenResource(
    @SerializedName("token") val token: String,
    @SerializedName("application") val application: ARApplicationResource
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        // The application's fields are written straight into this parcel, which is why the creator
        // reads them through ARApplicationResource.CREATOR.
        application.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<ARAccessTokenResource> {
            override fun createFromParcel(parcel: Parcel) = ARAccessTokenResource(
                token = parcel.readString()!!,
                application = ARApplicationResource.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ARAccessTokenResource>(size)
        }
    }
}
