/*
 * Creates a RetryPaymentUseCase on demand from the PaymentRepository resolved by type through the
 * DiContainer service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.RetryPaymentUseCase

internal object ModulePaymentLoad11 : (DiScope) -> RetryPaymentUseCase {
    override fun invoke(it: DiScope): RetryPaymentUseCase =
        with(DiContainer.serviceLocator) {
            // The repository is looked up at call time, not when this object is initialized.
            RetryPaymentUseCase(resolve<PaymentRepository>())
        }
}
