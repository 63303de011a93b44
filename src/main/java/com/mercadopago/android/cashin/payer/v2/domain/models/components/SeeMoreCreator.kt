package com.mercadopago.android.cashin.payer.v2.domain.models.components

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a SeeMore back from a parcel, in the order SeeMore.writeToParcel writes it.
 */
class SeeMoreCreator : Parcelable.Creator<SeeMore> {
    override fun createFromParcel(parcel: Parcel): SeeMore {
        return SeeMore(
            target = parcel.readString(),
            action = parcel.readString(),
            actionStyle = if (parcel.readInt() == 0) null else ActionComponentStyle.valueOf(parcel.readString()!!),
            icon = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<SeeMore?> = arrayOfNulls(size)
}
