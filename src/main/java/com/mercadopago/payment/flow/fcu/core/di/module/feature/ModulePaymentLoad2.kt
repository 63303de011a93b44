/*
 * Creates a GetPaymentStatusUseCase from the PaymentRepository resolved by type through the
 * DiContainer service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentStatusUseCase

internal object ModulePaymentLoad2 : (DiScope) -> GetPaymentStatusUseCase {
    override fun invoke(it: DiScope): GetPaymentStatusUseCase =
        with(DiContainer.serviceLocator) {
            // Builds the same type as ModulePaymentLoad14, with the same single repository
            // argument, and returns a new instance per call.
            GetPaymentStatusUseCase(resolve<PaymentRepository>())
        }
}
