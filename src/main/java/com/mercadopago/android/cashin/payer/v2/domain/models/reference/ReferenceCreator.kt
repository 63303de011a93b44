/*
 * Four plain strings come first. Then each of the two modals follows an int flag, where 0 gives
 * null and any other value reads the modal through its CREATOR. Three more plain strings come
 * last.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.reference

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a Reference back from a parcel, in the order Reference.writeToParcel writes it.
 */
class ReferenceCreator : Parcelable.Creator<Reference> {
    override fun createFromParcel(parcel: Parcel): Reference {
        // The modals must stay between instructionsLabel and helpDeeplink. Reading them anywhere
        // else would take a flag as a string, or a string as a flag.
        return Reference(
            title = parcel.readString(),
            titleError = parcel.readString(),
            linkNumericCode = parcel.readString(),
            instructionsLabel = parcel.readString(),
            modalNumericCode = if (parcel.readInt() == 0) null else ModalNumericCode.CREATOR.createFromParcel(parcel),
            modalInstructions = if (parcel.readInt() == 0) null else ModalInstructions.CREATOR.createFromParcel(parcel),
            helpDeeplink = parcel.readString(),
            scrollButton = parcel.readString(),
            errorToolbar = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Reference?> = arrayOfNulls(size)
}
