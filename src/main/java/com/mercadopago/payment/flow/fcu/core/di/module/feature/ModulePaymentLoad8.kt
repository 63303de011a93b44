/*
 * Builds a SyncPaymentUseCase from the PaymentRepository and the SessionRepository interface, both
 * resolved by type through the DiContainer service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SyncPaymentUseCase

internal object ModulePaymentLoad8 : (DiScope) -> SyncPaymentUseCase {
    override fun invoke(it: DiScope): SyncPaymentUseCase =
        with(DiContainer.serviceLocator) {
            // The session dependency is requested by its interface type, so whichever
            // implementation the locator holds for SessionRepository is injected.
            SyncPaymentUseCase(resolve<PaymentRepository>(), resolve<SessionRepository>())
        }
}
