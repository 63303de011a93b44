/*
 * Creates a StartPaymentUseCase from the PaymentRepository the DiContainer service locator
 * resolves by type.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.StartPaymentUseCase

internal object ModulePaymentLoad6 : (DiScope) -> StartPaymentUseCase {
    override fun invoke(it: DiScope): StartPaymentUseCase =
        with(DiContainer.serviceLocator) {
            // The lookup runs inside invoke, so each call builds a new use case.
            StartPaymentUseCase(resolve<PaymentRepository>())
        }
}
