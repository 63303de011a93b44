/*
 * Carries the calculator's state (status, user, balance, amount validations, currency and error)
 * and writes it to a Parcel for CalculatorCreator to rebuild. Nested models write themselves
 * inline into the same Parcel through their own writeToParcel. Every nullable field that is not a
 * string is preceded by a 0/1 presence flag, so reading must follow this exact order.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Calculator(
    val status: String?,
    val user: CalculatorUser?,
    val balance: String?,
    val validations: List<CalculatorValidation>?,
    val currencySymbol: String?,
    val currency: AndesMoneyAmountCurrency?,
    val error: ErrorResponse?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Calculator> = CalculatorCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)

        // Nested objects are written inline rather than with writeParcelable, so no class name is
        // stored, and the reader must call the matching creator directly.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }

        dest.writeString(balance)

        // A null list writes 0. Otherwise the header is 1 and the list size, and each validation
        // is then written inline in list order.
        if (validations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, two validations write 1, then 2, then the fields of both validations
            // back to back.
            dest.writeInt(validations.size)
            val list = validations.iterator()
            while (list.hasNext()) {
                val item = list.next() as CalculatorValidation
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(currencySymbol)

        if (currency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(currency.name)
        }

        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }
}
