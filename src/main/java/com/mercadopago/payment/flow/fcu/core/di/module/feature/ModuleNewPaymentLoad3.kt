/*
 * Assembles a BuyerReservationDataPresenter from a FlowNavigator, a FlowStateRepository and a
 * PixKeyRepository, each fetched from DiContainer.serviceLocator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.buyerreservation.presenter.BuyerReservationDataPresenter

internal object ModuleNewPaymentLoad3 : Function1<DiScope, BuyerReservationDataPresenter> {
    /**
     * Arguments are positional, so their order must match the presenter's constructor; all three
     * lookups run on each invoke, passing null as the second argument.
     */
    override fun invoke(it: DiScope) = BuyerReservationDataPresenter(
        DiContainer.serviceLocator.get(FlowNavigator::class.java, null),
        DiContainer.serviceLocator.get(FlowStateRepository::class.java, null),
        DiContainer.serviceLocator.get(PixKeyRepository::class.java, null)
    )
}
