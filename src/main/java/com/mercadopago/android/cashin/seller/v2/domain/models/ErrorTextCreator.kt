package com.mercadopago.android.cashin.seller.v2.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a ErrorText back from a parcel, in the order ErrorText.writeToParcel writes it.
 */
class ErrorTextCreator : Parcelable.Creator<ErrorText> {
    override fun createFromParcel(parcel: Parcel): ErrorText {
        return ErrorText(
            message = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ErrorText?> = arrayOfNulls(size)
}
