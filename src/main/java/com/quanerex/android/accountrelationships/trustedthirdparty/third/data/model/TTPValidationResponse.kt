/*
 * Holds the url returned by the redirect call, read from the JSON key "url", and makes it
 * parcelable as a single string.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TTPValidationResponse(
    @SerializedName("url")
    val url: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TTPValidationResponse> = object : Parcelable.Creator<TTPValidationResponse> {
            override fun createFromParcel(parcel: Parcel): TTPValidationResponse {
                // The !! throws NullPointerException if the parcel holds a null string at this
                // position, for example when the parcel was not written by writeToParcel above.
                return TTPValidationResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TTPValidationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
