/*
 * Wraps one ftId string, named ftid in JSON, and parcels it as that single string.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClientState(@SerializedName("ftid") val ftId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ftId)
    }

    companion object {
        /**
         * Static field, as Android expects for CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClientState> = object : Parcelable.Creator<ClientState> {
            // The !! throws if the parcel held a null string at this position.
            override fun createFromParcel(source: Parcel) = ClientState(source.readString()!!)

            override fun newArray(size: Int): Array<ClientState?> = arrayOfNulls(size)
        }
    }
}
