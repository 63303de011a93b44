package com.mercadopago.android.moneyout.commons.utils.mlb

class AccountCheckDigit {
    companion object {
        private val WEIGHTS = intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)

        // Modulo-11 check digit, weights aligned to the right end of the value.
        fun computeCheckDigit(value: String): Int {
            var sum = 0
            for (i in value.indices.reversed()) {
                val curDigit = value.substring(i, i + 1).toInt()
                // More than 13 digits gives a negative index and throws.
                sum += curDigit * WEIGHTS[WEIGHTS.size - value.length + i]
            }

            sum = 11 - sum % 11
            // Remainders 0 and 1 give 11 and 10, both mapped to 0.
            return if (sum > 9) 0 else sum
        }
    }
}
