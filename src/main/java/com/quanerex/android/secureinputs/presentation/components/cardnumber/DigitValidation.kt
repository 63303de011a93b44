/*
 * Rules for single digits of a card number. SEVENTH_DIGIT passes while the number is shorter than
 * 7 characters, and otherwise requires its seventh character (index 6) to be in values. NONE
 * always passes. For example, "4111112" with values ["2"] passes.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

internal enum class DigitValidation {
    SEVENTH_DIGIT {
        override val digit: Int = 7

        override fun validate(cardNumber: String, values: List<String>): Boolean {
            return cardNumber.length < digit ||
                cardNumber.length >= digit &&
                validateValues(cardNumber[digit - 1].toString(), values)
        }
    },
    NONE {
        override val digit: Int = 0

        override fun validate(cardNumber: String, values: List<String>): Boolean {
            return true
        }
    };

    abstract val digit: Int

    abstract fun validate(cardNumber: String, values: List<String>): Boolean

    fun validateValues(value: String, values: List<String>): Boolean {
        return values.contains(value)
    }
    companion object
}
