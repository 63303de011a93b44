package com.mercadopago.android.isp.point.softpos.app.presentation.models.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads type, serial number, manufacturer and model, the order PointInteraction.writeToParcel
 * writes them. Type and serial number are never written as null.
 */
class PointInteractionCreator : Parcelable.Creator<PointInteraction> {

    override fun createFromParcel(parcel: Parcel): PointInteraction =
        PointInteraction(
            type = parcel.readString()!!,
            serialNumber = parcel.readString()!!,
            manufacturer = parcel.readString(),
            model = parcel.readString()
        )

    override fun newArray(size: Int): Array<PointInteraction?> = arrayOfNulls(size)
}
