/*
 * All five fields are nullable strings read one after another with no flags. A field written as
 * null comes back as null, and only the order of the reads decides which value goes to which
 * field.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a CashinAndesMessageDTO back from a parcel, in the order CashinAndesMessageDTO.writeToParcel writes it.
 */
class CashinAndesMessageDTOCreator : Parcelable.Creator<CashinAndesMessageDTO> {
    override fun createFromParcel(parcel: Parcel): CashinAndesMessageDTO {
        return CashinAndesMessageDTO(
            title = parcel.readString(),
            body = parcel.readString(),
            action = parcel.readString(),
            target = parcel.readString(),
            type = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CashinAndesMessageDTO?> = arrayOfNulls(size)
}
