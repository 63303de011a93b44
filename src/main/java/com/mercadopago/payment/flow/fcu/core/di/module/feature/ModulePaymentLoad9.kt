/*
 * Creates a SavePaymentUseCase around the PaymentRepository resolved by type from the DiContainer
 * service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SavePaymentUseCase

internal object ModulePaymentLoad9 : (DiScope) -> SavePaymentUseCase {
    override fun invoke(it: DiScope): SavePaymentUseCase =
        with(DiContainer.serviceLocator) {
            // The repository is resolved at call time, producing a new use case on each invoke.
            SavePaymentUseCase(resolve<PaymentRepository>())
        }
}
