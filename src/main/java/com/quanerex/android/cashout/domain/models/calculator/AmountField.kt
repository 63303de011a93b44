/*
 * Carries an amount field's help text, default value, currency and validation rules, and flattens
 * them into an Android Parcel. writeToParcel and AmountFieldCreator.createFromParcel must handle
 * the fields in the same order: strings are written directly, and nullable objects sit behind a
 * 0/1 presence int.
 */
package com.quanerex.android.cashout.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountField(

    val helpText: String?,

    val defaultValue: String?,

    val currencySymbol: AndesMoneyAmountCurrency?,

    val validations: List<Validation>?

    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(helpText)
        dest.writeString(defaultValue)
        if (currencySymbol == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The currency is stored by its constant name, and on read valueOf throws if the name
            // matches no constant.
            dest.writeString(currencySymbol.name)
        }
        if (validations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the presence flag, so two rules write 1, 2 and then both records,
            // while an empty list writes 1, 0 and stays distinct from null.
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
        val CREATOR: Parcelable.Creator<AmountField> = AmountFieldCreator()
    }

    class AmountFieldCreator : Parcelable.Creator<AmountField> {
        override fun createFromParcel(source: Parcel) = AmountField(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else AndesMoneyAmountCurrency.valueOf(source.readString()!!),
            if (source.readInt() == 0) null else {
                val validations = mutableListOf<Validation>()
                repeat(source.readInt()) {
                    validations.add(Validation.CREATOR.createFromParcel(source))
                }
                validations
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<AmountField?>(size)
    }
}
