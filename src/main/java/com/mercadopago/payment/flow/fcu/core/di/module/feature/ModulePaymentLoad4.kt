/*
 * Builds a ProcessPaymentUseCase from two locator lookups: the PaymentRepository and the
 * PaymentSettingsUseCase that ModulePaymentLoad5 builds.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSettingsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.ProcessPaymentUseCase

internal object ModulePaymentLoad4 : (DiScope) -> ProcessPaymentUseCase {
    override fun invoke(it: DiScope): ProcessPaymentUseCase =
        with(DiContainer.serviceLocator) {
            // The repository is resolved before the settings use case because Kotlin evaluates
            // arguments left to right.
            ProcessPaymentUseCase(resolve<PaymentRepository>(), resolve<PaymentSettingsUseCase>())
        }
}
