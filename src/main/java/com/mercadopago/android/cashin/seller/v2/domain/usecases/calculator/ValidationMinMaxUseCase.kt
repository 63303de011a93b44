package com.mercadopago.android.cashin.seller.v2.domain.usecases.calculator

import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.CalculatorValidation
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.ValidationType

/**
 * Checks an amount against the calculator's minimum and maximum: the first rule it breaks, or
 * null when it is within both. A rule whose value is not a number is skipped.
 */
class ValidationMinMaxUseCase {

    operator fun invoke(amount: Double, validations: List<CalculatorValidation>?): CalculatorValidation? =
        validations.orEmpty().firstOrNull { validation ->
            val limit = validation.value.toDoubleOrNull() ?: return@firstOrNull false
            when (validation.type) {
                ValidationType.MIN_AMOUNT -> amount < limit
                ValidationType.MAX_AMOUNT -> amount > limit
                else -> false
            }
        }
}
