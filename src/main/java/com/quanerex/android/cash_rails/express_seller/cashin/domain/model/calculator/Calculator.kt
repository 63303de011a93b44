/*
 * Holds a calculator response (status, user, balance, validations, currency data and error) and
 * turns it into an Android Parcel and back. writeToParcel emits the fields in declaration order
 * and hands each nested object to its own writeToParcel. CREATOR reads them back in exactly the
 * same order. Strings go through writeString/readString, which carry null themselves, so only the
 * nested objects, the list and the currency enum need presence flags. Any change to one side must
 * be mirrored on the other, or every later read is misaligned.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class Calculator(
    val status: String?,
    val user: CalculatorUser?,
    val balance: String?,
    val validations: List<CalculatorValidation>?,
    val currencySymbol: String?,
    val currency: AndesMoneyAmountCurrency?,
    val error: ErrorResponse?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        dest.writeString(balance)
        if (validations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the flag so the reader knows how many entries to rebuild.
            dest.writeInt(validations.size)
            for (validation in validations) {
                validation.writeToParcel(dest, flags)
            }
        }
        dest.writeString(currencySymbol)
        if (currency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name; on reading, valueOf throws if the name matches
            // no constant.
            dest.writeString(currency.name)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Calculator> {
        override fun createFromParcel(parcel: Parcel): Calculator {
            // Kotlin evaluates arguments left to right, so these reads consume the parcel in the
            // same order writeToParcel wrote it.
            return Calculator(
                parcel.readString(),
                if (parcel.readInt() == 0) null else CalculatorUser.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: two validations are written as 1, 2, entry, entry, so size reads 2
                    // and the repeat rebuilds two entries.
                    val size = parcel.readInt()
                    // The list is pre-sized to the stored count, so it does not grow while
                    // filling.
                    ArrayList<CalculatorValidation>(size).apply {
                        repeat(size) { add(CalculatorValidation.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else AndesMoneyAmountCurrency.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ErrorResponse.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Creates the null-filled array that Parcelable.Creator requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<Calculator?> {
            return arrayOfNulls(size)
        }
    }
}
