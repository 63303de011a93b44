package com.mercadopago.android.isp.point.softpos.sdk.tte.core.engine.fields

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the constant name TteFields.writeToParcel writes.
 */
class TteFieldsCreator : Parcelable.Creator<TteFields> {

    override fun createFromParcel(parcel: Parcel): TteFields =
        TteFields.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<TteFields?> = arrayOfNulls(size)
}
