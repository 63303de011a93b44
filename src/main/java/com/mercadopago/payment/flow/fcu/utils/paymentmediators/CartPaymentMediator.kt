/*
 * Specializes the cart payment mediator so that starting cart creation does no work of its own and
 * hands control straight back to the presenter.
 */
package com.mercadopago.payment.flow.fcu.utils.paymentmediators

import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart

class CartPaymentMediator(
    flowStateRepository: FlowStateRepository,
    sellerRepository: StatusRepo
) : BeginCartPaymentMediator(flowStateRepository, sellerRepository) {

    /**
     * The cart is ignored and no cart is built or sent here; calling continueFlow is the only
     * effect.
     */
    override fun startCartCreation(cart: Cart, listener: CartPaymentPresenter) {
        listener.continueFlow()
    }

}
