/*
 * Title, description and icon are required, and a null string for any of them fails at !!. The
 * date is optional: a 0 flag gives null, and a 1 flag is followed by a DateDTO read by its
 * creator.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.congrats

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a IncomingDetailDTO back from a parcel, in the order IncomingDetailDTO.writeToParcel writes it.
 */
class IncomingDetailDTOCreator : Parcelable.Creator<IncomingDetailDTO> {
    override fun createFromParcel(parcel: Parcel): IncomingDetailDTO {
        return IncomingDetailDTO(
            title = parcel.readString()!!,
            date = if (parcel.readInt() == 0) null else DateDTO.CREATOR.createFromParcel(parcel),
            description = parcel.readString()!!,
            icon = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<IncomingDetailDTO?> = arrayOfNulls(size)
}
