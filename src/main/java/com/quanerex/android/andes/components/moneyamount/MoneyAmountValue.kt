/*
 * Holds an amount string with a flag for animating its change, with value equality over both
 * fields.
 */
package com.quanerex.android.andes.components.moneyamount

class MoneyAmountValue(val amount: String, val animate: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyAmountValue) return false

        if (amount != other.amount) return false
        if (animate != other.animate) return false

        return true
    }

    override fun hashCode(): Int {
        // The constants 1231 and 1237 match the values java.lang.Boolean uses for true and false.
        return amount.hashCode() * 31 + (if (animate) 1231 else 1237)
    }

    override fun toString(): String {
        return "AndesMoneyAmountValue(amount='$amount', animate=$animate)"
    }

    companion object
}
