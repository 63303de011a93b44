/*
 * Fetches calculator data for a CPF from the cashin repository and turns the nullable response
 * into the domain Calculator. The user, validations, balance, currency, currency symbol and error
 * are each read from the optional model, so a missing model leaves all of them null. Validation
 * types are lowercased and then matched against ValidationType. A validation that arrives without
 * a value gets a fallback value and a crash report.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.calculator

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.Calculator
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.CalculatorUser
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.CalculatorValidation
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.ErrorResponse
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator.ValidationType
import com.quanerex.android.cash_rails.express_seller.cashin.domain.repository.CashinRepository
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

internal class GetCalculatorUseCase(
    private val expressSellerRepository: CashinRepository
) {
    /**
     * Returns null when the repository has no calculator; otherwise status is always copied, even
     * when the model is absent.
     */
    suspend operator fun invoke(cpf: String): Calculator? =
        expressSellerRepository.getCalculator(cpf)?.let { calculator ->

            val user = calculator.model?.user?.let {
                CalculatorUser(
                    name = it.name,
                    imageUrl = it.imageUrl,
                )
            }

            // mapNotNull drops only null list entries, so every non-null entry becomes a
            // CalculatorValidation, even one whose type is unrecognized.
            val validations = calculator.model?.validations?.let { validations ->
                validations.mapNotNull { validation ->
                    validation?.let {
                        // The type is lowercased before it is compared with each
                        // ValidationType.value; an unmatched or null type leaves type null while
                        // the validation is still kept.
                        val type = it.type?.lowercase()?.let { type ->
                            when (type) {
                                ValidationType.MIN_AMOUNT.value -> ValidationType.MIN_AMOUNT
                                ValidationType.MAX_AMOUNT.value -> ValidationType.MAX_AMOUNT
                                ValidationType.EMPTY_AMOUNT.value -> ValidationType.EMPTY_AMOUNT
                                else -> null
                            }
                        }

                        // Fallback values for validations sent without a value
                        val value = it.value ?: it.type.let { type ->
                            when (type) {
                                // This match uses the raw type string, not the lowercased one, and
                                // anything unmatched, including a null type, falls back to "1".
                                ValidationType.MIN_AMOUNT.value -> "1"
                                ValidationType.MAX_AMOUNT.value -> "2"
                                ValidationType.EMPTY_AMOUNT.value -> "0.0"
                                else -> "1"
                            }.also {
                                // Runs only when the server value was null, once for each such
                                // validation, whichever fallback was chosen; the fallback is still
                                // returned.
                                CrashReporter.report(
                                    TrackableException(
                                        "Error: Validation with $type has null value"
                                    )
                                )
                            }
                        }

                        CalculatorValidation(
                            type = type,
                            value = value,
                            message = it.message,
                        )
                    }
                }
            }

            Calculator(
                status = calculator.status,
                user = user,
                balance = calculator.model?.texts?.balance,
                validations = validations,
                currencySymbol = calculator.model?.currencySymbol,
                currency = calculator.model?.currency?.let {
                    // Converts the currency id string into the Andes currency through its lookup.
                    AndesMoneyAmountCurrency.getByCurrencyId(it)
                },
                error = calculator.model?.error?.let {
                    ErrorResponse(
                        it.redirect
                    )
                }
            )
        }
}
