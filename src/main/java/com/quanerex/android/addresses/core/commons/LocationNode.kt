/*
 * An id and name pair used by Location for its state, city and country. It is read from JSON with
 * Gson keys and parceled by writing id then name. createFromParcel reads them back in that order.
 * No presence flags are needed here, because writeString and readString carry null values
 * themselves.
 */
package com.quanerex.android.addresses.core.commons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LocationNode(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LocationNode> {
        override fun createFromParcel(parcel: Parcel): LocationNode {
            return LocationNode(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationNode?> {
            return arrayOfNulls(size)
        }
    }
}
