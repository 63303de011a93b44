/*
 * Describes the snackbar shown after a successful upload: an optional message, a duration and a
 * type held as the text of AndesSnackbarDuration and AndesSnackbarType values, and an optional
 * follow-up action. Fields cross a Parcel in the order message, duration, type, action.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UploadSuccess(
    val message: String? = null,
    val duration: String = AndesSnackbarDuration.NORMAL.toString(),
    val type: String = AndesSnackbarType.SUCCESS.toString(),
    val action: Action? = null,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UploadSuccess> = Creator()
    }

    class Creator : Parcelable.Creator<UploadSuccess> {
        /**
         * The two !! reads rely on duration and type being non-null, which holds because
         * writeToParcel writes those non-null properties at exactly these positions.
         */
        override fun createFromParcel(parcel: Parcel) = UploadSuccess(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(UploadSuccess::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<UploadSuccess?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(duration)
        parcel.writeString(type)
        parcel.writeParcelable(action, flags)
    }
}
