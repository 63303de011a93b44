/*
 * Reads five nullable strings in a fixed order: the title, the three instructions from first to
 * third, then the button text. The parcel holds no names, so swapping two reads would silently
 * swap their texts.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.reference

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a ModalInstructions back from a parcel, in the order ModalInstructions.writeToParcel writes it.
 */
class ModalInstructionsCreator : Parcelable.Creator<ModalInstructions> {
    override fun createFromParcel(parcel: Parcel): ModalInstructions {
        return ModalInstructions(
            title = parcel.readString(),
            firstInstruction = parcel.readString(),
            secondInstruction = parcel.readString(),
            thirdInstruction = parcel.readString(),
            button = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ModalInstructions?> = arrayOfNulls(size)
}
