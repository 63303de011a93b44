/*
 * Represents a location made of a zip code, state, city and country nodes, and ExtendedAttributes,
 * mapped from JSON keys via Gson and passed as a Parcelable. writeToParcel writes zipCode first.
 * Each of the four nested objects then gets an int flag (0 absent, 1 present), followed by its own
 * fields when present. createFromParcel reads the flags and objects back in that same sequence.
 * The three LocationNode fields share one layout, so reordering them on only one side would swap
 * state, city and country without any error.
 */
package com.quanerex.android.addresses.core.commons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Location(
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("state")
    val state: LocationNode? = null,
    @SerializedName("city")
    val city: LocationNode? = null,
    @SerializedName("country")
    val country: LocationNode? = null,
    @SerializedName("extended_attributes")
    val extendedAttributes: ExtendedAttributes? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(zipCode)
        // For example, a null state and a present city write 0, then 1, id and name.
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (extendedAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extendedAttributes.writeToParcel(parcel, flags)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unparceling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: android.os.Parcel): Location {
            // Kotlin evaluates arguments left to right, so the reads follow the write order:
            // zipCode, state, city, country, extendedAttributes.
            return Location(
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocationNode.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LocationNode.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LocationNode.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExtendedAttributes.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
