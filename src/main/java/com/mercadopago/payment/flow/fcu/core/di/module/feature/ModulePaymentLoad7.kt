/*
 * Supplies a GetPaymentMethodUseCase wired to the PaymentRepository resolved by type from the
 * DiContainer service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentMethodUseCase

internal object ModulePaymentLoad7 : (DiScope) -> GetPaymentMethodUseCase {
    override fun invoke(it: DiScope): GetPaymentMethodUseCase =
        with(DiContainer.serviceLocator) {
            // Nothing is cached in this object; each invoke resolves and constructs anew.
            GetPaymentMethodUseCase(resolve<PaymentRepository>())
        }
}
