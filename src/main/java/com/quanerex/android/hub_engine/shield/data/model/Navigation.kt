/*
 * Describes an application package and a site id, plus a client type and a device. The last two
 * default to mobile and android when a Kotlin call leaves them out. All four are parceled as
 * strings.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Navigation(@SerializedName("application_package") val applicationPackage: String,
                      @SerializedName("site_id") val siteId: String,
                      @SerializedName("client_type") val clientType: String = "mobile",
                      @SerializedName("device") val device: String = "android") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(applicationPackage)
        out.writeString(siteId)
        out.writeString(clientType)
        out.writeString(device)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Navigation> = object : Parcelable.Creator<Navigation> {
            // All four values are read and passed explicitly, so parceling keeps whatever
            // clientType and device were set instead of resetting them to the defaults. The read
            // order matches writeToParcel.
            override fun createFromParcel(source: Parcel) = Navigation(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!)

            override fun newArray(size: Int): Array<Navigation?> = arrayOfNulls(size)
        }
    }
}
