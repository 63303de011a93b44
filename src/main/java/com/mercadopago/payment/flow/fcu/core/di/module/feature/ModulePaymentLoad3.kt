/*
 * Supplies a GetPaymentResultUseCase constructed around the PaymentRepository fetched by type from
 * the DiContainer service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentResultUseCase

internal object ModulePaymentLoad3 : (DiScope) -> GetPaymentResultUseCase {
    override fun invoke(it: DiScope): GetPaymentResultUseCase =
        with(DiContainer.serviceLocator) {
            // Resolution happens on each invoke, so every call makes a fresh use case.
            GetPaymentResultUseCase(resolve<PaymentRepository>())
        }
}
