package com.mercadopago.android.isp.point.softpos.app.presentation.engine.fields

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the constant name SoftPosFields.writeToParcel writes.
 */
class SoftPosFieldsCreator : Parcelable.Creator<SoftPosFields?> {

    override fun createFromParcel(parcel: Parcel): SoftPosFields =
        SoftPosFields.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<SoftPosFields?> = arrayOfNulls(size)
}
