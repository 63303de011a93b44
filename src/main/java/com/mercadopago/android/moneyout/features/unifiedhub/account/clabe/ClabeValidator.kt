/*
 * Checks a CLABE string by its length and a weighted check digit over its first seventeen digits.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe

object ClabeValidator {
    private const val CLABE_LENGTH = 18
    private const val MULTIPLIERS = "37137137137137137"

    fun isValid(document: String): Boolean {
        if (document.length != CLABE_LENGTH) return false
        // Input must be all digits, since toLong throws NumberFormatException otherwise.
        if (document.toLong() == -1L) return false

        val verifyDigit = document.substring(CLABE_LENGTH - 1, CLABE_LENGTH).toInt()
        var sum = 0L

        for (i in 0 until CLABE_LENGTH - 1) {
            val digit = document.substring(i, i + 1).toLong()
            val multiplier = MULTIPLIERS.substring(i, i + 1).toLong()
            sum += digit * multiplier
        }

        val sumStr = sum.toString()
        val sumLastDigit = sumStr.substring(sumStr.length - 1).toInt()
        // Compares the verify digit with ten minus the sum's last digit, so a last digit of 7
        // expects 3. A last digit of 0 gives 10, which no single digit matches, so that case needs
        // verify digit 0.
        return (10 - sumLastDigit) == verifyDigit || (sumLastDigit == 0 && verifyDigit == 0)
    }
}
