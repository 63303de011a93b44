/*
 * Validates an 11-digit identifier with two modulo-11 check digits: the tenth digit is derived
 * from the first nine, the eleventh from the first ten.
 */
package com.quanerex.android.login.legalidentification.domain

class LegalIdValidator(
    private val inputText: String
) {

    fun isValid(): Boolean {
        // Separators are dropped, so punctuated and bare forms validate alike.
        val digitsOnly = inputText.trim().filter { it.isDigit() }
        val digits = digitsOnly.map { it - '0' }

        if (digits.size != 11) return false

        val firstNineDigits = digits.take(9)
        val checkDigit1 = computeCheckDigit(firstNineDigits)

        val firstTenDigits = digits.take(10)
        val checkDigit2 = computeCheckDigit(firstTenDigits)

        return inputText.trim() != "00000000000" &&
                checkDigit1 == digits[9] &&
                checkDigit2 == digits[10]
    }

    companion object {
        // Modulo-11 check digit with weights descending from size + 1.
        private fun computeCheckDigit(digits: List<Int>): Int {
            val weightedSum = digits.mapIndexed { index, digit ->
                digit * (digits.size + 1 - index)
            }.sum()

            val remainder = weightedSum % 11
            // For example, a sum of 105 leaves remainder 6, giving 5; a sum of 100 leaves
            // remainder 1, giving 0.
            return if (remainder >= 2) 11 - remainder else 0
        }
    }
}
