/*
 * Creates a GetPaymentHistoryUseCase on demand, handing it the PaymentRepository that the
 * DiContainer service locator resolves by type.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentHistoryUseCase

internal object ModulePaymentLoad10 : (DiScope) -> GetPaymentHistoryUseCase {
    override fun invoke(it: DiScope): GetPaymentHistoryUseCase =
        with(DiContainer.serviceLocator) {
            // Each invoke constructs a fresh use case around the resolved repository.
            GetPaymentHistoryUseCase(resolve<PaymentRepository>())
        }
}
