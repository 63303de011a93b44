package com.mercadopago.android.cashin.payer.v2.domain.models.reference

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a ModalNumericCode back from a parcel, in the order ModalNumericCode.writeToParcel writes it.
 */
class ModalNumericCodeCreator : Parcelable.Creator<ModalNumericCode> {
    override fun createFromParcel(parcel: Parcel): ModalNumericCode {
        return ModalNumericCode(
            title = parcel.readString(),
            button = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ModalNumericCode?> = arrayOfNulls(size)
}
