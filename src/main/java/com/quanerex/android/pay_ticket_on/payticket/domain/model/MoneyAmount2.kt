/*
 * Money value paired with an Andes currency and a display size, compared and hashed field by field
 * and printed under the label Amount.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize

class MoneyAmount2(
    val value: Double,
    val currency: AndesMoneyAmountCurrency,
    val size: AndesMoneyAmountSize
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyAmount2) return false

        // Double.compare is used instead of ==, so a NaN value equals another NaN and 0.0 differs
        // from -0.0, which keeps equals in line with Double.hashCode.
        if (java.lang.Double.compare(value, other.value) != 0) return false
        // Currency and size are compared by reference, so they match only when both sides hold the
        // very same instance.
        if (currency !== other.currency) return false
        if (size !== other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        val value = value
        val currency = currency
        val size = size
        return "Amount(value=$value, currency=$currency, size=$size)"
    }
}
