/*
 * Holds an optional latitude and longitude, mapped from the JSON keys "lat" and "lng", and passes
 * them through a Parcel. CREATOR reads the fields in the order writeToParcel writes them.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InputLocation(@SerializedName("lat") val latitude: Double? = null,
                         @SerializedName("lng") val longitude: Double? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no nullable double, so each coordinate is prefixed with 1 when present and 0
        // when null. Latitude 0.0 writes 1 then 0.0, which keeps a real zero apart from a missing
        // value.
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputLocation> = object : Parcelable.Creator<InputLocation> {
            override fun createFromParcel(parcel: Parcel) =
                InputLocation(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<InputLocation>(size)
        }
    }
}
