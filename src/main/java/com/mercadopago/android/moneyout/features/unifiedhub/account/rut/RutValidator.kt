/*
 * Checks a Chilean RUT against its modulo-11 check digit after stripping dots, hyphens and commas.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

internal object RutValidator {

    fun isValidRut(document: String): Boolean {
        if (document.isEmpty()) return false

        // Formatting
        val cleansedDocument = document.replace(".", "").replace("-", "").replace(",", "")

        if (cleansedDocument.isEmpty()) return false

        // Identity verifier
        val dv = (cleansedDocument.last()).uppercaseChar()

        // Identifier
        val doc = cleansedDocument.dropLast(1).reversed().toString()

        if (doc.isEmpty()) return false

        var sum = 0
        var multiplier = 2

        // Weights cycle from 2 through 7 over the reversed body; for 12.345.678-5 the body
        // 87654321 gives 16+21+24+25+24+21+4+3 = 138.
        for (i in doc.indices) {
            if (multiplier == 8) multiplier = 2
            sum += Character.getNumericValue(doc[i]) * multiplier
            multiplier++
        }

        val rest = sum % 11
        val resto1 = 11 - rest

        // 138 % 11 = 6 and 11 - 6 = 5, so the check digit must be 5; a result of 10 needs K and 11
        // needs 0.
        return when (resto1) {
            in 0..9 -> resto1 == Character.getNumericValue(dv)
            10 -> 'K' == dv
            11 -> '0' == dv
            else -> false
        }
    }
}
