package com.mercadopago.android.moneyout.commons.utils.mlb

class CpfValidator {
    companion object {

        // True when value is not one digit from 0 to digit repeated over its whole length.
        fun hasNoUniformDigit(digit: Int, value: String): Boolean {
            if (digit < 0) {
                return true
            }
            // Builds value.length copies of digit, e.g. digit 7 and length 3 give "777".
            val s = String(CharArray(value.length)).replace("\u0000", digit.toString())
            // Counts down until -1, returning false at the first uniform match.
            return value != s && hasNoUniformDigit(digit - 1, value)
        }

        private val WEIGHTS = intArrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)

        // Modulo-11 check digit, weights aligned to the right end of the value.
        fun computeCheckDigit(value: String): Int {
            var sum = 0
            for (i in value.indices.reversed()) {
                val curDigit = value.substring(i, i + 1).toInt()
                // More than 10 digits gives a negative index and throws.
                sum += curDigit * WEIGHTS[WEIGHTS.size - value.length + i]
            }

            sum = 11 - sum % 11
            return if (sum > 9) 0 else sum
        }
    }
}
