/*
 * Supplies a ResumePaymentUseCase wired to the PaymentRepository that the DiContainer service
 * locator returns for that type.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.ResumePaymentUseCase

internal object ModulePaymentLoad12 : (DiScope) -> ResumePaymentUseCase {
    override fun invoke(it: DiScope): ResumePaymentUseCase =
        with(DiContainer.serviceLocator) {
            // Lookup happens inside invoke, so each call resolves the repository again before
            // constructing a new use case.
            ResumePaymentUseCase(resolve<PaymentRepository>())
        }
}
