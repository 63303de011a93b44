/*
 * Holds a hub id and a transaction id under the Gson names hub_id and transaction_id, and parcels
 * them as two strings in declaration order.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InternalShieldInfo(@SerializedName("hub_id") val hubId: String, @SerializedName("transaction_id") val transactionId: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hubId)
        out.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalShieldInfo> = object : Parcelable.Creator<InternalShieldInfo> {
            // The reads must follow writeToParcel's order, hubId then transactionId. A null string
            // at either position makes !! throw.
            override fun createFromParcel(parcel: Parcel) = InternalShieldInfo(
                parcel.readString()!!,
                parcel.readString()!!)

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<InternalShieldInfo?> = arrayOfNulls(size)
        }
    }
}
