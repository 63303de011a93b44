package com.mercadopago.android.cashin.payer.v2.payer.domain.models.components

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a Tracks back from a parcel, in the order Tracks.writeToParcel writes it.
 */
class TracksCreator : Parcelable.Creator<Tracks> {
    override fun createFromParcel(parcel: Parcel): Tracks {
        return Tracks(
            melidata = if (parcel.readInt() == 0) null else Melidata.CREATOR.createFromParcel(parcel),
            analytics = if (parcel.readInt() == 0) null else Analytics.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<Tracks?> = arrayOfNulls(size)
}
