/*
 * Holds an optional snackbar type and text and writes them to a Parcel that AndesSnackBarCreator
 * reads back in the same order.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

data class AndesSnackBarAttrs(
    val color: AndesSnackbarType?,
    val text: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag tells the reader whether a type name follows, because a null color writes
        // no name.
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(color.name)
        }
        dest.writeString(text)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AndesSnackBarAttrs> = AndesSnackBarCreator()
    }
}
