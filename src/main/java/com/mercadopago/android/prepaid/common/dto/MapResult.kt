/*
 * Holds the display text for one map result and lets Android pass it between components as a
 * Parcelable. writeToParcel writes all eleven nullable strings in declaration order.
 * MapResultCreator reads them back in that same order, so the two lists must always change
 * together.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MapResult(
    val addressLine1: String?,
    val addressLine2: String?,
    val description: String?,
    val type: String?,
    val latitude: String?,
    val longitude: String?,
    val schedule: String?,
    val icon: String?,
    val distance: String?,
    val modalTitle: String?,
    val modalDescription: String?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * A null field survives the round trip because writeString records the null and readString
     * returns it. A new field must be appended here and in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(schedule)
        dest.writeString(icon)
        dest.writeString(distance)
        dest.writeString(modalTitle)
        dest.writeString(modalDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapResult> = MapResultCreator()
    }

    class MapResultCreator : Parcelable.Creator<MapResult> {
        override fun createFromParcel(parcel: Parcel): MapResult {
            return MapResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MapResult?> {
            return arrayOfNulls(size)
        }
    }
}
