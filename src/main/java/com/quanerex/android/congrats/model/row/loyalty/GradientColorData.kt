/*
 * Holds the two color strings of a gradient and moves them through an Android Parcel, writing the
 * primary color and then the secondary one so that createFromParcel reads them back in that same
 * order.
 */
package com.quanerex.android.congrats.model.row.loyalty

import android.os.Parcel
import android.os.Parcelable

data class GradientColorData(
    val primaryColor: String,
    val secondaryColor: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryColor)
        parcel.writeString(secondaryColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GradientColorData> {
        override fun createFromParcel(parcel: Parcel): GradientColorData {
            return GradientColorData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array for the parcel framework to fill.
         */
        override fun newArray(size: Int): Array<GradientColorData?> {
            return arrayOfNulls(size)
        }
    }
}
