package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a ButtonDTO back from a parcel, in the order ButtonDTO.writeToParcel writes it.
 */
class ButtonDTOCreator : Parcelable.Creator<ButtonDTO> {
    override fun createFromParcel(parcel: Parcel): ButtonDTO {
        return ButtonDTO(
            action = parcel.readString(),
            target = parcel.readString(),
            type = parcel.readString(),
            icon = parcel.readString(),
            hierarchy = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ButtonDTO?> = arrayOfNulls(size)
}
