package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a CalculatorUser back from a parcel, in the order CalculatorUser.writeToParcel writes it.
 */
class CalculatorUserCreator : Parcelable.Creator<CalculatorUser> {
    override fun createFromParcel(parcel: Parcel): CalculatorUser {
        return CalculatorUser(
            name = parcel.readString(),
            imageUrl = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CalculatorUser?> = arrayOfNulls(size)
}
