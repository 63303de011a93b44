/*
 * Checks an identifier by removing dots, hyphens and commas, then requiring exactly ten characters
 * that start with 8 or 9. It then compares the last character with a weighted mod-11 check digit
 * computed from the first nine characters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco

object CheckDigitValidator {

    @JvmStatic
    fun isValid(rut: String?): Boolean {
        // Weights are applied from the rightmost body digit leftward, so only the first nine
        // entries are used.
        val validationPosition = listOf(3, 7, 13, 17, 19, 23, 29, 37, 41, 43, 47, 53, 59, 67, 71)
        if (rut.isNullOrEmpty()){
            return false
        }

        val cleanValue = rut
            .replace(".", "")
            .replace("-", "")
            .replace(",", "")
        if (cleanValue.length != 10) {
            return false
        }
        if (cleanValue[0].toString() != "8" && cleanValue[0].toString() != "9"){
            return false
        }
        return try {
            var numberRut = 0
            var indexValidationPosition = 0
            val checkDigit = Character.getNumericValue(cleanValue[cleanValue.length - 1])
            for (index in cleanValue.length - 2 downTo 0) {
                val digito = Character.getNumericValue(cleanValue[index])
                val rutMultiplicacion = digito * validationPosition[indexValidationPosition]
                indexValidationPosition += 1
                numberRut += rutMultiplicacion
            }
            val operation = numberRut % 11
            // Remainders 0 and 1 are kept as they are; any other remainder r gives 11 - r. For
            // example, a sum of 59 leaves remainder 4, so the expected digit is 7.
            val result = if (operation == 1 || operation == 0) operation else 11 - operation

            if (checkDigit != result) {
                false
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }
    }
}
