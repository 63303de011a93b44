/*
 * Carries the badge and border strings of a congrats image. Gson maps them from JSON, and Android
 * passes them between components as a Parcelable that is written and read in the same order.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class CongratsImage(
    @SerializedName(BADGE)
    val badge: String,
    @SerializedName(BORDER)
    val border: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badge)
        dest.writeString(border)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CongratsImage> {
        private const val BADGE = "badge"
        private const val BORDER = "border"

        /**
         * Reads badge, then border, to match writeToParcel. Both fields are non-null, so the !!
         * turns a null string in the parcel into a NullPointerException instead of an invalid
         * object.
         */
        override fun createFromParcel(parcel: Parcel): CongratsImage {
            return CongratsImage(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CongratsImage?> {
            return arrayOfNulls(size)
        }
    }
}
