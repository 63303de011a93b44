/*
 * Carries a snackbar type and message from remote data and passes them between Android components
 * through a Parcel, writing and reading the two strings in a fixed order.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Snackbar(
    val type: String? = null,
    val message: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(message)
        }
    }

    class SnackbarCreator : Parcelable.Creator<Snackbar> {
        override fun createFromParcel(parcel: Parcel): Snackbar {
            // Reads the strings in the order writeToParcel wrote them, type then message; changing
            // one order without the other swaps the two fields.
            return Snackbar(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Snackbar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Snackbar> = SnackbarCreator()
    }
}
