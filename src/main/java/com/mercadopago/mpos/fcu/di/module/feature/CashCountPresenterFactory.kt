/*
 * Builds a CashCountPresenter for the dependency container by taking its SessionRepository from
 * the shared service locator. The DiScope argument is never read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.presenters.CashCountPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CashCountPresenterFactory :
    (DiScope) -> CashCountPresenter? {
    override fun invoke(it: DiScope): CashCountPresenter? {
        // The repository is looked up again on each invoke call, because this object keeps no
        // reference between calls.
        val sessionRepository: SessionRepository =
            DiContainer.serviceLocator.get(SessionRepository::class.java, null)
        return CashCountPresenter(sessionRepository)
    }
}
