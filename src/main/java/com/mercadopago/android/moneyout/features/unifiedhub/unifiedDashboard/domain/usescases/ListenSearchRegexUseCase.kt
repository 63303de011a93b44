/*
 * Checks a search query against a list of header rules. A rule whose regex matches the whole query
 * is then confirmed by a CPF or CNPJ check-digit test or by its final regex. The outcome goes into
 * one ValidatedRule that is reused across calls, so the next validate call overwrites a result the
 * caller is still holding.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.mlb.AccountCheckDigit
import com.mercadopago.android.moneyout.commons.utils.mlb.CpfValidator
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header

class ListenSearchRegexUseCase {

    private val lastResult = ValidatedRule()

    enum class CustomValidation(val validation: String) {
        CPF("cpf_validation"),
        CNPJ("cnpj_validation");
    }

    fun validate(query : String?, rules : List<Header.Rules>?) : ValidatedRule?{
        if( query.isNullOrEmpty() || rules == null || rules.isEmpty())
            return null
        // Both fields are reset before the scan, because the shared object still carries the
        // previous call's outcome.
        lastResult.isValid = false
        lastResult.rule = null
        rules.forEach {
            // A rule without a regex falls back to the empty pattern, which matches only an empty
            // query, and such a query has already returned null.
            val regex = it.regex?.toRegex() ?: "".toRegex()
            if (query.matches(regex)) {
                when (it.customValidation) {
                    CustomValidation.CPF.validation -> if (isCPFValid(query)) {
                        lastResult.rule = it
                        lastResult.isValid = true
                    }
                    CustomValidation.CNPJ.validation -> if (isCNPJValid(query)) {
                        lastResult.rule = it
                        lastResult.isValid = true
                    }
                }
                // a result that is already valid, from this rule or an earlier one, is kept
                if (!lastResult.isValid) {
                    val finalRegex = it.finalRegex?.toRegex() ?: "".toRegex()
                    lastResult.isValid = query.matches(finalRegex) && it.customValidation == null
                    lastResult.rule = it
                }
            }
        }

        return lastResult
    }

    private fun isCPFValid(cpf: String): Boolean {
        val cpfValidator = CpfValidator()
        val mainRegex = "\\D".toRegex()

        cpf.replace(mainRegex, "").run {
            // Non-digits are stripped first, so a query shaped ddd.ddd.ddd-dd leaves 11 digits.
            // The first nine digits produce two check digits, and these must equal the last two.
            return if (length == 11 && cpfValidator.hasNoUniformDigit(9, this)) {
                val check1: Int =
                    cpfValidator.computeCheckDigit(substring(0, 9))
                val check2: Int =
                    cpfValidator.computeCheckDigit(substring(0, 9) + check1)
                substring(
                    0,
                    9
                ) + check1 + check2 == this
            } else {
                false
            }
        }
    }

    private fun isCNPJValid(cnpj: String): Boolean {
        val cpfValidator = AccountCheckDigit()
        val mainRegex = "\\D".toRegex()

        cnpj.replace(mainRegex, "").run {
            // The same scheme applies to 14 digits: AccountCheckDigit derives two check digits
            // from the first twelve, and the result is compared with the full string.
            return if (length == 14) {
                val check1: Int =
                    cpfValidator.computeCheckDigit(substring(0, 12))
                val check2: Int = cpfValidator.computeCheckDigit(substring(0, 12) + check1)
                substring(0, 12) + check1 + check2 == this
            } else {
                false
            }
        }
    }

}
