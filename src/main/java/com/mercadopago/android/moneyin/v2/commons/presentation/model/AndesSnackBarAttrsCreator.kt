/*
 * Rebuilds AndesSnackBarAttrs from a Parcel written by AndesSnackBarAttrs.writeToParcel.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

class AndesSnackBarCreator : Parcelable.Creator<AndesSnackBarAttrs> {

    /**
     * The flag is read first, and the name is read and passed to valueOf only when the flag is
     * non-zero; the text is read in either case.
     */
    override fun createFromParcel(parcel: Parcel): AndesSnackBarAttrs {
        return AndesSnackBarAttrs(
            if (parcel.readInt() == 0) null else AndesSnackbarType.valueOf(parcel.readString()!!),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<AndesSnackBarAttrs?> {
        return arrayOfNulls(size)
    }
}
