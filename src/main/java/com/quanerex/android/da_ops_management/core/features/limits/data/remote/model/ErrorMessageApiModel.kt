/*
 * Carries four optional message strings for the reset and update outcomes, each in a plain and a
 * reauth variant, and writes them to a Parcel in a fixed order. CREATOR reads them back in the
 * same order.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ErrorMessageApiModel(
    val reset: String?,
    val reauthReset: String?,
    val update: String?,
    val reauthUpdate: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reset)
        dest.writeString(reauthReset)
        dest.writeString(update)
        dest.writeString(reauthUpdate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorMessageApiModel> {
        /**
         * Must read in the same order as writeToParcel: reset, reauthReset, update, reauthUpdate.
         * Swapping any two reads would silently put one message into another field.
         */
        override fun createFromParcel(parcel: Parcel): ErrorMessageApiModel = ErrorMessageApiModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<ErrorMessageApiModel?> = arrayOfNulls(size)
    }
}
