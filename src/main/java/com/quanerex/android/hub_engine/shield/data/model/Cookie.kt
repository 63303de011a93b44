/*
 * Pairs a cookie value with its CookieParams and parcels both as one flat sequence: value, then
 * the domain and name from the params.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cookie(@SerializedName("value") val value: String, @SerializedName("params") val params: CookieParams) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        // Params are written inline, without a class name header
        params.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cookie> = object : Parcelable.Creator<Cookie> {
            // Reads the params through CookieParams.CREATOR directly because writeToParcel stored
            // no class header. The value must be read first to match the write order.
            override fun createFromParcel(source: Parcel) =
                Cookie(source.readString()!!, CookieParams.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<Cookie?> = arrayOfNulls(size)
        }
    }

}
