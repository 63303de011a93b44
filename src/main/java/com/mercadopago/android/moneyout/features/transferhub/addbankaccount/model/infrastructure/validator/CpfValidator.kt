/*
 * Checks an 11-digit CPF-style number after the shared form rules, returning the default error
 * first, then null when both trailing check digits match, or else the field's error message. Each
 * check digit is ten times a weighted sum, modulo 11, with 10 folded to 0.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator

import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldFormatter
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse

internal class CpfValidator private constructor(
    private val defaultValidator: FormFieldFormatter
) : FormFieldFormatter {

    constructor() : this(DefaultFormFieldValidator())

    override fun formatField(field: FormFieldsResponse.Field, value: String): String? {

        val errorMessage = field.errorMessage ?: DEFAULT_ERROR_MESSAGE
        val defaultErrorMessage = defaultValidator.formatField(field, value)

        return if (defaultErrorMessage != null) defaultErrorMessage else {
            // Non-numeric input and strings of one repeated character fail here, so eleven zeros
            // never reach the digit math.
            val predicate = {
                val isNumeric = value.toDoubleOrNull() != null
                val all = value.all { value[0] == it }

                if (!isNumeric || all) false else {
                    if (value.length != MAX_LENGTH) false else {
                        val numbers = value.split("(?!^)".toRegex())

                        // First check digit from the first nine digits
                        val sum =
                            (0 until 9).fold(0) { acc, index -> acc + numbers[index].toInt() * (10 - index) }
                        // Weights run from 10 down to 2; for example, a sum of 101 gives 1010 % 11
                        // = 9, while 100 gives 10, which is folded to 0 below.
                        var verificationDigit: Int? = (sum * 10) % 11

                        if (verificationDigit == 10) verificationDigit = 0

                        if (verificationDigit != numbers[9].toInt()) false else {
                            // Second check digit also weighs the first check digit
                            verificationDigit?.let {
                                // Weights here run from 11 down to 3 over the first nine digits,
                                // and the first check digit adds weight 2.
                                val secondSum = (0 until 9).fold(0) { acc, index ->
                                    acc + numbers[index].toInt() * (11 - index)
                                }
                                verificationDigit = ((secondSum + verificationDigit!! * 2) * 10) % 11

                                verificationDigit = if (verificationDigit == 10) 0 else verificationDigit

                                // Compared with the eleventh character, at index 10.
                                verificationDigit == numbers[10].toInt()
                            } ?: false
                        }
                    }
                }
            }.invoke()

            if (predicate) null else errorMessage
        }
    }

    companion object {
        private const val MAX_LENGTH = 11
        private const val DEFAULT_ERROR_MESSAGE = " "
    }
}
