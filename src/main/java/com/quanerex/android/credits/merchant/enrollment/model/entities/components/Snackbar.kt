/*
 * Carries a snackbar component's text, duration, type and optional start flag, and writes them to
 * and reads them back from an Android Parcel. writeToParcel and SnackbarCreator.createFromParcel
 * must keep the same order: three strings, then the flag.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "snackbar")
@Model
data class Snackbar(val text: String, val duration: String, val type: String, val showSnackbarOnStart: Boolean?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(text)
            writeString(duration)
            writeString(type)
            // 0 marks a missing flag, otherwise 1 is followed by the flag itself
            if (showSnackbarOnStart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showSnackbarOnStart) 1 else 0)
            }
        }
    }

    class SnackbarCreator : Parcelable.Creator<Snackbar> {
        /**
         * Reads the values in the order writeToParcel wrote them. A 0 marker gives null and reads
         * no second int, so a null flag takes one int and a set flag takes two. The !! calls throw
         * if a string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): Snackbar =
            Snackbar(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Snackbar?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Snackbar> = SnackbarCreator()
    }
}
