/*
 * Holds the URL returned by an under-age validation call, read from the JSON key "url" and
 * passable between components as a Parcelable.
 */
package com.quanerex.android.accountrelationships.underage.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UAValidationResponse(

    @SerializedName("url")
    val url: String,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds just this one string, so createFromParcel reads exactly one string
        // back.
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UAValidationResponse> = object : Parcelable.Creator<UAValidationResponse> {
            // The !! throws if the parcel holds a null string; writeToParcel never writes one,
            // because url is a non-null String.
            override fun createFromParcel(parcel: Parcel) = UAValidationResponse(parcel.readString()!!)
            override fun newArray(size: Int): Array<UAValidationResponse?> = arrayOfNulls(size)
        }
    }
}
