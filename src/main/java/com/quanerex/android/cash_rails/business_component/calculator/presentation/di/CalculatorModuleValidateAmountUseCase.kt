/*
 * Supplies ValidateAmountUseCase; every invoke constructs both a new use case and a new
 * DefaultCoroutineDispatcherProvider for it, so no provider instance is carried over between
 * calls.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation.di

import com.quanerex.android.cash_rails.business_component.calculator.domain.ValidateAmountUseCase
import com.quanerex.android.cash_rails.commons.di.DefaultCoroutineDispatcherProvider

/**
 * Builds ValidateAmountUseCase with the shared default dispatcher as its only
 * dependency.
 */
internal object CalculatorModuleValidateAmountUseCase : () -> ValidateAmountUseCase {

    override fun invoke(): ValidateAmountUseCase {
        return ValidateAmountUseCase(
            DefaultCoroutineDispatcherProvider(),
        )
    }
}
