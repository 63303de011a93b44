/*
 * Holds the discount number and its size for the money amount discount component. It hand-writes
 * value equality over both fields, so two configs built from the same brick data compare equal and
 * hash alike.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.models

import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountSize

class AndesMoneyAmountDiscountConfig(
    val value: Int,
    val size: AndesMoneyAmountDiscountSize
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMoneyAmountDiscountConfig) return false

        if (value != other.value) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value
        // Mixes in size with the usual factor 31: value 10 and a size hash of h give 310 + h.
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndesMoneyAmountDiscountConfig(value=$value, size=$size)"
    }
}
