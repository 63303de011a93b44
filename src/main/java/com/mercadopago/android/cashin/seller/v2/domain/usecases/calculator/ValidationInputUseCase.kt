package com.mercadopago.android.cashin.seller.v2.domain.usecases.calculator

import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.CalculatorValidation
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.ValidationType

/**
 * Checks that an amount was typed: the calculator's empty-amount rule when the amount is missing
 * or zero, null otherwise.
 */
class ValidationInputUseCase {

    operator fun invoke(amount: Double?, validations: List<CalculatorValidation>?): CalculatorValidation? =
        if (amount == null || amount <= 0.0) {
            validations.orEmpty().firstOrNull { it.type == ValidationType.EMPTY_AMOUNT }
        } else {
            null
        }
}
