/*
 * Parcels a text to copy and a snackbar message as two nullable strings, and createFromParcel must
 * read them in the order writeToParcel writes them or the two values swap.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ClipboardAttrs(
    val copyText: String?,
    val snackbarMessage: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * writeString accepts null, so these fields need no presence flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(copyText)
            writeString(snackbarMessage)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClipboardAttrs> {
            override fun createFromParcel(parcel: Parcel): ClipboardAttrs {
                return ClipboardAttrs(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ClipboardAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
