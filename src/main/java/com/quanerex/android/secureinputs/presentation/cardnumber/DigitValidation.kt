/*
 * Checks one position of a card number against allowed values: SEVENTH_DIGIT passes while fewer
 * than 7 characters are entered, then requires character 7 (index 6) to appear in values, and NONE
 * always passes.
 */
package com.quanerex.android.secureinputs.presentation.cardnumber

enum class DigitValidation {
    SEVENTH_DIGIT {
        override val digit = 7

        override fun validate(cardNumber: String, values: List<String>) =
            cardNumber.length.let {
                it < digit || it >= digit && validateValues(cardNumber[digit.dec()].toString(), values)
            }
    },
    NONE {
        override val digit = 0

        override fun validate(cardNumber: String, values: List<String>) = true
    };

    fun validateValues(value: String, values: List<String>) = values.contains(value)

    abstract fun validate(cardNumber: String, values: List<String>): Boolean

    abstract val digit: Int

    companion object
}
