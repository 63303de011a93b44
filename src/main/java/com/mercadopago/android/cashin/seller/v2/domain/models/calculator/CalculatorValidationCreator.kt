/*
 * Value is required and fails at !! when null. Type is optional, behind a flag, and when present
 * it is read by ValidationType.CREATOR. The message string comes last and may be null.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a CalculatorValidation back from a parcel, in the order CalculatorValidation.writeToParcel writes it.
 */
class CalculatorValidationCreator : Parcelable.Creator<CalculatorValidation> {
    override fun createFromParcel(parcel: Parcel): CalculatorValidation {
        return CalculatorValidation(
            type = if (parcel.readInt() == 0) null else ValidationType.CREATOR.createFromParcel(parcel),
            value = parcel.readString()!!,
            message = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CalculatorValidation?> = arrayOfNulls(size)
}
