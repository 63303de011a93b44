/*
 * Registers CartTestPresenter and CartPaymentMediator, each with a DiBindingFactory factory. Their
 * integers, 24 and 25, follow directly after the 8 to 23 block used in CardReaderModule.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.cart.presenter.CartTestPresenter
import com.mercadopago.mpos.fcu.di.module.DiBindingFactory
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.CartPaymentMediator

class CartModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(CartTestPresenter::class.java)
            .factory(DiBindingFactory(24))

        container.createBinder(CartPaymentMediator::class.java)
            .factory(DiBindingFactory(25))
    }
}
