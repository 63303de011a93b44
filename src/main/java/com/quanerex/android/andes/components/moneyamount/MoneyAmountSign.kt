/*
 * Wraps the sign text of an amount and compares instances by that text alone.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable

class MoneyAmountSign(val sign: String = "") {
    /**
     * empty and none() both hold an empty string and so are equal. The composable factories build
     * a new instance on every call.
     */
    companion object {
        val empty: MoneyAmountSign = MoneyAmountSign()

        @Composable
        fun minus(): MoneyAmountSign = MoneyAmountSign("-")

        @Composable
        fun none(): MoneyAmountSign = MoneyAmountSign("")

        @Composable
        fun plus(): MoneyAmountSign = MoneyAmountSign("+")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyAmountSign) return false

        if (sign != other.sign) return false
        return true
    }

    override fun hashCode(): Int = sign.hashCode()
}
