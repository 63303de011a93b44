/*
 * Holds the url returned by the add-trusted-third call, which Gson reads from the "url" key. It is
 * parcelled as a single string.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 *  Model class that represent the response of the add trusted third request.
 */
@Model
data class TTPFAddTrustedThirdResponse(
    @SerializedName("url") val url: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The url is the parcel's only content, and createFromParcel reads it back.
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TTPFAddTrustedThirdResponse> {
            // A null string in the parcel makes the !! throw NullPointerException.
            override fun createFromParcel(parcel: Parcel) = TTPFAddTrustedThirdResponse(
                url = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TTPFAddTrustedThirdResponse>(size)
        }
    }
}
