/*
 * Computes one mod-11 check digit: each digit is multiplied by a weight from a fixed table aligned
 * to the input's right end, and remainders 0 and 1 both give 0. Input must be all digits and at
 * most 13 long.
 */
package com.mercadopago.android.multiplayer.commons.validators

internal class CheckDigitCalculator {
    companion object {
        private val weights = intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
        fun computeCheckDigit(digits: String): Int {
            var index = digits.length - 1
            var sum = 0
            while (index >= 0) {
                val num = digits.substring(index, index + 1).toInt()
                sum += num * weights[weights.size - digits.length + index]
                index--
            }
            val checkDigit = 11 - sum % 11
            return if (checkDigit <= 9) checkDigit else 0
        }
    }
}
