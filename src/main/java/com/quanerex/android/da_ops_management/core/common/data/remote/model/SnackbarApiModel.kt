/*
 * Holds a single nullable message string and parcels it as exactly one string, so writing and
 * reading are plainly symmetric.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SnackbarApiModel(
    val message: String?
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<SnackbarApiModel> {
        override fun createFromParcel(parcel: Parcel): SnackbarApiModel {
            // readString returns null when null was written, so a missing message survives the
            // round trip.
            return SnackbarApiModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<SnackbarApiModel?> {
            return arrayOfNulls(size)
        }
    }

}
