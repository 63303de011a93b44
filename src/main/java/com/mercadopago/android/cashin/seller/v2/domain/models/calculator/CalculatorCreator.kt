package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

/**
 * Reads a Calculator back from a parcel, in the order Calculator.writeToParcel writes it. The
 * validations are a presence flag, the list size, then each item.
 */
class CalculatorCreator : Parcelable.Creator<Calculator> {
    override fun createFromParcel(parcel: Parcel): Calculator {
        return Calculator(
            status = parcel.readString(),
            user = if (parcel.readInt() == 0) null else CalculatorUser.CREATOR.createFromParcel(parcel),
            balance = parcel.readString(),
            validations = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                List(size) { CalculatorValidation.CREATOR.createFromParcel(parcel) }
            },
            currencySymbol = parcel.readString(),
            currency = if (parcel.readInt() == 0) null else AndesMoneyAmountCurrency.valueOf(parcel.readString()!!),
            error = if (parcel.readInt() == 0) null else ErrorResponse.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<Calculator?> = arrayOfNulls(size)
}
