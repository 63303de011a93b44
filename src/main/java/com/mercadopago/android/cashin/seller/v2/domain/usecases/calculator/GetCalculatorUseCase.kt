package com.mercadopago.android.cashin.seller.v2.domain.usecases.calculator

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.mercadopago.android.cashin.seller.v2.data.api.ExpressApi
import com.mercadopago.android.cashin.seller.v2.data.dtos.calculator.CalculatorResponseDTO
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.Calculator
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.CalculatorUser
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.CalculatorValidation
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.ErrorResponse
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.ValidationType

/**
 * Fetches the seller's calculator of a reference. Null when the backend sends no body; request
 * failures reach the caller.
 */
class GetCalculatorUseCase(private val api: ExpressApi = ExpressApi()) {

    suspend operator fun invoke(referenceId: String): Calculator? =
        api.getCalculator(referenceId)?.toCalculator()

    private fun CalculatorResponseDTO.toCalculator(): Calculator {
        val calculator = model
        return Calculator(
            status = status,
            user = calculator?.user?.let { CalculatorUser(it.name, it.imageUrl) },
            balance = calculator?.texts?.balance,
            validations = calculator?.validations?.map { validation ->
                CalculatorValidation(
                    // The backend names the rule by its value ("min", "max", "empty").
                    type = ValidationType.values().firstOrNull { it.value == validation.type },
                    value = validation.value.orEmpty(),
                    message = validation.message
                )
            },
            currencySymbol = calculator?.currencySymbol,
            // An unknown currency id gives null (the field then shows no currency).
            currency = AndesMoneyAmountCurrency.values().firstOrNull { it.name == calculator?.currency },
            error = calculator?.error?.let { ErrorResponse(it.redirect) }
        )
    }
}
