/*
 * Wraps CartPresenter as a no-argument callback: case 0 advances the flow, any other case applies
 * the cart amount.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters

internal class CartPresenterCallback(private val presenter: CartPresenter, private val case: Int): () -> Unit {
    override fun invoke() {
        when(case) {
            0 -> presenter.next()
            else -> presenter.paymentInitializer.applyCartAmount(presenter.cartModel.cart, presenter.flowState)
        }
    }
}
