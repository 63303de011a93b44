package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a ValidationType back from a parcel: writeToParcel writes the constant's name.
 */
class ValidationTypeCreator : Parcelable.Creator<ValidationType> {
    override fun createFromParcel(parcel: Parcel): ValidationType = ValidationType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<ValidationType?> = arrayOfNulls(size)
}
