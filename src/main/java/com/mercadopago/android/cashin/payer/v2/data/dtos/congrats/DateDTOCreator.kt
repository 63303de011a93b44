package com.mercadopago.android.cashin.payer.v2.data.dtos.congrats

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a DateDTO back from a parcel, in the order DateDTO.writeToParcel writes it.
 */
class DateDTOCreator : Parcelable.Creator<DateDTO> {
    override fun createFromParcel(parcel: Parcel): DateDTO {
        return DateDTO(
            value = parcel.readString(),
            mask = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<DateDTO?> = arrayOfNulls(size)
}
