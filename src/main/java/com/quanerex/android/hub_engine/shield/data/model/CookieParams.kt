/*
 * Carries a cookie's domain and name and parcels them as two strings in that order.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CookieParams(@SerializedName("domain") val domain: String, @SerializedName("name") val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(domain)
        // Cookie puts these two writes inline in its own parcel, so adding or reordering fields
        // here also changes Cookie's parcel layout.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CookieParams> = object : Parcelable.Creator<CookieParams> {
            // Arguments are evaluated left to right, so the reads come out as domain, then name.
            override fun createFromParcel(source: Parcel) =
                CookieParams(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<CookieParams?> = arrayOfNulls(size)
        }
    }
}
