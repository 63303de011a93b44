/*
 * Factory that returns a new ErrorsAnalyticsUseCase on every call, needing no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsAnalyticsUseCase

internal object PaymentErrorsViewModelModuleLoad3 : () -> ErrorsAnalyticsUseCase {
    override fun invoke() = ErrorsAnalyticsUseCase()
}
