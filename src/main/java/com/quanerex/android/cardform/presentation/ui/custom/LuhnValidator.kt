package com.quanerex.android.cardform.presentation.ui.custom

/**
 * A number is "Luhn Valid" if, after doubling every second digit counting from the right
 * (subtracting 9 when the doubled value is >= 10), the sum of all of the digits is a multiple of 10.
 */
internal object LuhnValidator {

    /**
     * Checks if a number is valid using the Luhn formula.
     *
     * @param number The number to validate.
     * @return True if the number is valid, false otherwise.
     */
    fun isLuhnValid(number: String) : Boolean {
        // Spaces are removed first, so "4111 1111" is checked as "41111111". Any other non-digit
        // makes the result false.
        val value = number.replace(" ", "")

        val isNumber = value.all { Character.isDigit (it) }

        if (!isNumber) return false
        // Empty and single-digit values are rejected.
        if (value.length <= 1) return false

        val sum = value.map { Character.getNumericValue(it) }
            .mapIndexed { index, it ->
                if ((value.length - index + 1) % 2 != 0) {
                    if (it >= 5) { 2 * it - 9 } else { 2 * it }
                } else { it }
            }.sum()

        return sum % 10 == 0
    }
}
