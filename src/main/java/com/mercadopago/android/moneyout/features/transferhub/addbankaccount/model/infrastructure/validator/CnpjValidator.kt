/*
 * Checks a 14-digit CNPJ-style number once the shared form rules pass, returning the default
 * error, null on success, or the field's error message. Each of the last two digits must equal a
 * value derived from a weighted sum of the digits before it.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator

import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldFormatter
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse

internal class CnpjValidator private constructor(
    private val defaultValidator: FormFieldFormatter
) : FormFieldFormatter {

    constructor() : this(DefaultFormFieldValidator())

    override fun formatField(field: FormFieldsResponse.Field, value: String): String? {

        val errorMessage = field.errorMessage ?: DEFAULT_ERROR_MESSAGE
        val defaultErrorMessage = defaultValidator.formatField(field, value)

        return if (defaultErrorMessage != null) defaultErrorMessage else {
            // Rejects non-numeric input and runs of one repeated character, such as fourteen
            // zeros, before any digit math.
            val predicate = {
                val isNumeric = value.toDoubleOrNull() != null
                val all = value.all { value[0] == it }

                if (!isNumeric || all) false else {
                    if (value.length != MAX_LENGTH) false else {
                        // Splits into single-character strings, indexed 0 to 13 by the checks
                        // below.
                        val numbers = value.split("(?!^)".toRegex())

                        // Both check digits are verified against a weighted sum modulo 11
                        val sumOfDigit1 = weightedSum(12, 5, numbers)
                        var verificationDigit = numbers[12].toInt()
                        var mod = sumOfDigit1 % 11
                        // Example: a sum leaving remainder 4 gives digit 7, while remainders 0 and
                        // 1 both give 0.
                        var firstVerificationDigit = if (mod < 2) 0 else 11 - mod

                        if (firstVerificationDigit != verificationDigit) false else {
                            // The second digit also weighs the first check digit, with weights
                            // starting at 6.
                            val sumOfDigit2 = weightedSum(13, 6, numbers)

                            verificationDigit = numbers[13].toInt()
                            mod = sumOfDigit2 % 11
                            firstVerificationDigit = if (mod < 2) 0 else 11 - mod

                            firstVerificationDigit == verificationDigit
                        }
                    }
                }
            }.invoke()

            if (predicate) null else errorMessage
        }
    }

    companion object {
        private const val MAX_LENGTH = 14
        private const val DEFAULT_ERROR_MESSAGE = " "

        // Weights count down and wrap back to 9 after reaching 2
        fun weightedSum(count: Int, weight: Int, digits: List<String>): Int {
            // Example: count 3 and weight 3 over digits 1, 1, 1 use weights 3, 2, 9, for a sum of
            // 14.
            var w = weight
            var sum = 0
            for (index in 0 until count) {
                sum += digits[index].toInt() * w
                w--
                if (w == 1) w = 9
            }
            return sum
        }
    }
}
