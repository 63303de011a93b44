/*
 * Wraps one uri string, mapped to the JSON key uri, and parcels it as that single string.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Link(@SerializedName("uri") val uri: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            // Reads the one string back. The !! throws if it was written as null.
            override fun createFromParcel(source: Parcel) = Link(source.readString()!!)

            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }
}
