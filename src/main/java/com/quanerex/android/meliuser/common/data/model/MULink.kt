/*
 * Wraps a uri link value and parcels it as one string. MUNavigationLinks reuses these methods to
 * write and read its links inline.
 */
package com.quanerex.android.meliuser.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MULink(
    @SerializedName("uri")
    val uri: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MULink> {
        override fun createFromParcel(parcel: Parcel): MULink {
            // The !! throws only if a null string sits at this position in the parcel.
            return MULink(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MULink?> {
            return arrayOfNulls(size)
        }
    }
}
