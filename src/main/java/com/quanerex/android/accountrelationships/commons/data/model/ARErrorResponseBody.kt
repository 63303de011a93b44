/*
 * Holds the message, code and optional url of an error response, mapped from JSON by Gson and made
 * Parcelable. The writer and the creator both use the order message, code, url and no presence
 * flags, because writeString and readString carry null themselves.
 */
package com.quanerex.android.accountrelationships.commons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Body of an error response.
 */
@Model
data class ARErrorResponseBody constructor(
    /**
     * The error details.
     */
    @SerializedName("message")
    val message: String,
    /**
     * The error code.
     */
    @SerializedName("code")
    val code: String,
    /**
     * The error url.
     */
    @SerializedName("url")
    val url: String?
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.message)
        dest.writeString(this.code)
        dest.writeString(this.url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ARErrorResponseBodyCreator : Parcelable.Creator<ARErrorResponseBody> {
        /**
         * message and code are non-null properties, so their reads are asserted with !!; url stays
         * nullable and is passed through as read.
         */
        override fun createFromParcel(parcel: Parcel) = ARErrorResponseBody(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ARErrorResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ARErrorResponseBody> = ARErrorResponseBodyCreator()
    }
}
