/*
 * Carries text to copy plus an optional snackbar and copies both to and from a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Data model for clipboard response.
 * @property copyText String: Text to copy.
 * @property snackbar [SnackbarApiModel]: Data model of snackbar event.
 */
@Keep
data class ClipboardApiModel(
    val copyText: String?,
    val snackbar: SnackbarApiModel?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(copyText)
        // A nullable nested model is preceded by an int flag, 0 for null and 1 for present, so the
        // reader knows whether snackbar data follows.
        if (snackbar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            snackbar.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardApiModel> = object : Parcelable.Creator<ClipboardApiModel> {
            override fun createFromParcel(parcel: Parcel): ClipboardApiModel = ClipboardApiModel(
                copyText = parcel.readString(),
                snackbar = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the snackbar fields right after the flag, using the snackbar model's
                    // own creator.
                    SnackbarApiModel.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<ClipboardApiModel?> = arrayOfNulls(size)
        }
    }
}
