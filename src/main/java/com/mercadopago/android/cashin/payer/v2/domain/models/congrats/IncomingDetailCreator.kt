package com.mercadopago.android.cashin.payer.v2.domain.models.congrats

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a IncomingDetail back from a parcel, in the order IncomingDetail.writeToParcel writes it.
 */
class IncomingDetailCreator : Parcelable.Creator<IncomingDetail> {
    override fun createFromParcel(parcel: Parcel): IncomingDetail {
        return IncomingDetail(
            title = parcel.readString(),
            date = parcel.readString(),
            description = parcel.readString(),
            icon = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<IncomingDetail?> = arrayOfNulls(size)
}
