/*
 * Builds a PosSelectionPresenter from the PaymentConfigRepository and a PosSelectionHelper, both
 * resolved through the global service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.pos.presenter.PosSelectionHelper
import com.mercadopago.mpos.fcu.features.pos.presenter.PosSelectionPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PosSelectionPresenterFactory : (DiScope) -> PosSelectionPresenter {
    override fun invoke(it: DiScope): PosSelectionPresenter {
        // The repository comes first and the helper second, as the constructor expects, and the
        // DiScope is never consulted.
        return PosSelectionPresenter(
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null),
            DiContainer.serviceLocator.get(PosSelectionHelper::class.java, null)
        )
    }
}
