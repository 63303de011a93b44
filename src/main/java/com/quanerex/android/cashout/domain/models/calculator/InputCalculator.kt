/*
 * Holds an input calculator's default message, balance, currency symbol and validation rules, and
 * writes them to an Android Parcel. Unlike AmountField, the currency symbol here is a plain
 * string, so it is written directly with no presence flag. Only the validations list gets a 0/1
 * flag followed by a size and each Validation record, and InputCalculatorCreator must read them in
 * exactly that order.
 */
package com.quanerex.android.cashout.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class InputCalculator(

    val defaultMessage: String?,

    val balance: String?,

    val currencySymbol: String?,

    val validations: List<Validation>?

    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultMessage)
        dest.writeString(balance)
        dest.writeString(currencySymbol)
        if (validations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(validations.size)
            for (validations_item in validations) {
                validations_item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputCalculator> = InputCalculatorCreator()
    }

    class InputCalculatorCreator : Parcelable.Creator<InputCalculator> {
        override fun createFromParcel(source: Parcel) = InputCalculator(
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else {
                // A 0 flag reads back as null, while flag 1 with size 0 yields an empty mutable
                // list.
                val validations = mutableListOf<Validation>()
                repeat(source.readInt()) {
                    validations.add(Validation.CREATOR.createFromParcel(source))
                }
                validations
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<InputCalculator?>(size)
    }
}
