/*
 * Parcelable model for an amount input: help text, default value, currency and a list of
 * Validation rules. writeToParcel writes the fields in a fixed order and AmountFieldCreator reads
 * them in that same order, so both must change together. Each nullable nested value is preceded by
 * an int flag, 0 for null and 1 for present, and only present values write their contents.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(helpText)
        dest.writeString(defaultValue)
        // The currency is stored by enum name and read back with valueOf, which throws if the name
        // matches no constant.
        if (currencySymbol == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(currencySymbol.name)
        }
        if (validations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present list is laid out as flag, count, then each Validation's own fields; two
            // rules give 1, 2, rule0, rule1.
            dest.writeInt(validations.size)
            for (o in validations) {
                o.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Override class to create from parcel
     */
    internal class AmountFieldCreator : Parcelable.Creator<AmountField> {
        override fun createFromParcel(parcel: Parcel): AmountField {
            val helpText = parcel.readString()
            val defaultValue = parcel.readString()
            var currencySymbol: AndesMoneyAmountCurrency? = null
            if (parcel.readInt() != 0) {
                currencySymbol = AndesMoneyAmountCurrency.valueOf(parcel.readString()!!)
            }
            var validations: MutableList<Validation>? = null
            if (parcel.readInt() != 0) {
                validations = mutableListOf()
                // The count is read once, when the range is built, so the loop runs exactly that
                // many times and consumes each element in order.
                for (i in 0 until parcel.readInt()) {
                    validations.add(Validation.CREATOR.createFromParcel(parcel))
                }
            }
            return AmountField(helpText, defaultValue, currencySymbol, validations)
        }

        override fun newArray(size: Int): Array<AmountField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountField> =
            AmountFieldCreator()
    }
}
