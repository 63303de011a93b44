/*
 * An application's client id, package and signature, mapped by Gson and made Parcelable by hand.
 * The fields are written as long, string, string and read back in that order.
 * ARAccessTokenResource nests this same layout inside its own parcel.
 */
package com.quanerex.android.accountrelationships.commons.session.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ARApplicationResource(
    @SerializedName("client_id") val clientId: Long,
    @SerializedName("package") val applicationPackage: String,
    @SerializedName("signature") val applicationSignature: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Any change to this order must also be made in createFromParcel and in ARAccessTokenResource,
     * which nests these fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(clientId)
        dest.writeString(applicationPackage)
        dest.writeString(applicationSignature)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<ARApplicationResource> {
            override fun createFromParcel(parcel: Parcel) = ARApplicationResource(
                clientId = parcel.readLong(),
                applicationPackage = parcel.readString()!!,
                applicationSignature = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ARApplicationResource>(size)
        }
    }
}
