/*
 * Produces a GetPaymentStatusUseCase backed by the PaymentRepository the DiContainer service
 * locator resolves by type.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentStatusUseCase

internal object ModulePaymentLoad14 : (DiScope) -> GetPaymentStatusUseCase {
    override fun invoke(it: DiScope): GetPaymentStatusUseCase =
        with(DiContainer.serviceLocator) {
            // Each call resolves the repository and wraps it in a new use case.
            GetPaymentStatusUseCase(resolve<PaymentRepository>())
        }
}
