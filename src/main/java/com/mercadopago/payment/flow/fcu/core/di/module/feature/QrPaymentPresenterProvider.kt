/*
 * Builds the PaymentPresenter used by the QR module from a FlowNavigator and a
 * FlowStateRepository, both fetched by class from the shared container.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.seller.presenter.PaymentPresenter

/**
 * Provider for [PaymentPresenter] in QR module.
 */
internal object QrPaymentPresenterProvider : (DiScope) -> PaymentPresenter {
    override fun invoke(params: DiScope): PaymentPresenter {
        val di = DiContainer.diManager
        // The arguments are positional, so the navigator-then-repository order must match
        // PaymentPresenter's constructor.
        return PaymentPresenter(
            di.get(FlowNavigator::class.java, null),
            di.get(FlowStateRepository::class.java, null)
        )
    }
}
