/*
 * Holds the raw service response: a JSON content object that may be null and a status string, both
 * read by FtuRepository. It can be written to an Android Parcel or serialized with Java
 * serialization. The parcel holds the content first and then the status, and FtuResponseCreator
 * reads them back in that same order.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.source.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FtuResponse(
    @SerializedName("content") val content: JsonObject?,
    @SerializedName("status") val status: String
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(content)
        dest.writeString(status)
    }

    companion object {
        /**
         * A fixed serialVersionUID lets serialized instances be read again as long as the class
         * stays compatible.
         */
        private const val serialVersionUID: Long = 1
        @JvmField
        val CREATOR: Parcelable.Creator<FtuResponse> = FtuResponseCreator()
    }

    class FtuResponseCreator : Parcelable.Creator<FtuResponse> {
        override fun createFromParcel(parcel: Parcel): FtuResponse {
            // The value read first is cast back to a nullable JsonObject; the status is cast
            // non-null to match its property.
            return FtuResponse(
                parcel.readValue(FtuResponse::class.java.classLoader) as JsonObject?,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<FtuResponse?> {
            return arrayOfNulls(size)
        }
    }
}
