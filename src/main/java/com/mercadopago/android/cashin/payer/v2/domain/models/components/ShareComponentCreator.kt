/*
 * The three strings are read with no flags, so each one may come back null. The Tracks part comes
 * last behind an int flag: 0 gives null, and any other value hands the parcel to the Tracks
 * creator.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.components.Tracks

/**
 * Reads a ShareComponent back from a parcel, in the order ShareComponent.writeToParcel writes it.
 */
class ShareComponentCreator : Parcelable.Creator<ShareComponent> {
    override fun createFromParcel(parcel: Parcel): ShareComponent {
        return ShareComponent(
            iconId = parcel.readString(),
            subject = parcel.readString(),
            message = parcel.readString(),
            track = if (parcel.readInt() == 0) null else Tracks.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<ShareComponent?> = arrayOfNulls(size)
}
