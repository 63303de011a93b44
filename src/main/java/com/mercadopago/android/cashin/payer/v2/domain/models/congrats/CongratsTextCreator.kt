/*
 * Each nested part of the congrats text has an int flag read just before it: 0 gives null, and any
 * other value reads the part. The CashinAndesMessage and ButtonComponent creators are looked up at
 * runtime through parcelableCreator, while IncomingDetail and SeeMore use their CREATOR fields.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.congrats

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.mercadopago.android.cashin.payer.v2.domain.models.components.ButtonComponent
import com.mercadopago.android.cashin.payer.v2.domain.models.components.CashinAndesMessage
import com.mercadopago.android.cashin.payer.v2.domain.models.components.SeeMore

/**
 * Reads a CongratsText back from a parcel, in the order CongratsText.writeToParcel writes it.
 */
class CongratsTextCreator : Parcelable.Creator<CongratsText> {
    override fun createFromParcel(parcel: Parcel): CongratsText {
        // Both buttons use the same creator and are told apart only by their position, so the
        // primary button must be read before the secondary one.
        return CongratsText(
            title = parcel.readString(),
            description = parcel.readString(),
            message = if (parcel.readInt() == 0) null else parcelableCreator<CashinAndesMessage>().createFromParcel(parcel),
            incomingDetail = if (parcel.readInt() == 0) null else IncomingDetail.CREATOR.createFromParcel(parcel),
            primaryButton = if (parcel.readInt() == 0) null else parcelableCreator<ButtonComponent>().createFromParcel(parcel),
            secondaryButton = if (parcel.readInt() == 0) null else parcelableCreator<ButtonComponent>().createFromParcel(parcel),
            receipt = if (parcel.readInt() == 0) null else SeeMore.CREATOR.createFromParcel(parcel),
            placeId = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CongratsText?> = arrayOfNulls(size)
}
