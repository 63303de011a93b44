/*
 * Builds a ConfirmPaymentUseCase whose only dependency, the PaymentRepository, is fetched by type
 * from the DiContainer service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.ConfirmPaymentUseCase

/**
 * A singleton object usable wherever a (DiScope) -> ConfirmPaymentUseCase function is expected.
 */
internal object ModulePaymentLoad13 : (DiScope) -> ConfirmPaymentUseCase {
    override fun invoke(it: DiScope): ConfirmPaymentUseCase =
        with(DiContainer.serviceLocator) {
            ConfirmPaymentUseCase(resolve<PaymentRepository>())
        }
}
