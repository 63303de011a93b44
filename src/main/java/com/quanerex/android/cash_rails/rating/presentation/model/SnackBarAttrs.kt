/*
 * Holds four snackbar strings, each defaulting to empty, that can cross a Parcel: writeToParcel
 * and the nested Creator move the fields in one fixed order.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class SnackBarAttrs(
    val type: String = "",
    val message: String = "",
    val action: String = "",
    val duration: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, or fields are silently
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(message)
        dest.writeString(action)
        dest.writeString(duration)
    }

    private class Creator : Parcelable.Creator<SnackBarAttrs> {
        /**
         * Reads in write order; `!!` throws if a slot holds null, but writeToParcel only writes
         * these non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): SnackBarAttrs = SnackBarAttrs(
            type = parcel.readString()!!,
            message = parcel.readString()!!,
            action = parcel.readString()!!,
            duration = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SnackBarAttrs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackBarAttrs> = Creator()
    }
}
