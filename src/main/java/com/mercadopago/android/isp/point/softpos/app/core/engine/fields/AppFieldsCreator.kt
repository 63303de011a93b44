package com.mercadopago.android.isp.point.softpos.app.core.engine.fields

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the constant name AppFields.writeToParcel writes.
 */
class AppFieldsCreator : Parcelable.Creator<AppFields> {

    override fun createFromParcel(parcel: Parcel): AppFields =
        AppFields.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<AppFields?> = arrayOfNulls(size)
}
