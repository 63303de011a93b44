/*
 * Describes an interaction point by type, serial number, manufacturer and model, uses a snake_case
 * serial number key for Gson, and implements Parcelable by hand so it can pass between Android
 * components.
 */
package com.quanerex.android.mpoc.datasource

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PointInteraction(
    val type: String,
    @SerializedName("serial_number") val serialNumber: String,
    val manufacturer: String? = "",
    val model: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(serialNumber)
        dest.writeString(manufacturer)
        dest.writeString(model)
    }

    companion object CREATOR : Parcelable.Creator<PointInteraction> {
        override fun createFromParcel(parcel: Parcel): PointInteraction {
            // The first two reads use !!, so a parcel with a null type or serial number throws.
            return PointInteraction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PointInteraction?> {
            return arrayOfNulls(size)
        }
    }
}
