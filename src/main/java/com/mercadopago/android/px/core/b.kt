package com.mercadopago.android.px.core

/**
 * Lazy start of a checkout: [d] builds the checkout from the builder and hands it to [e] when
 * it has something to pay (a preference, a preference id, a transaction intent or a checkout
 * session), or to [b], the failure path, when it has not.
 */
abstract class b(private val builder: MercadoPagoCheckout.a?) {

    /** The checkout has nothing to pay. */
    abstract fun b(mercadoPagoCheckout: MercadoPagoCheckout)

    /** The checkout is ready to start. */
    abstract fun e(mercadoPagoCheckout: MercadoPagoCheckout)

    fun d() {
        val checkout = MercadoPagoCheckout(requireNotNull(builder) { "The checkout builder is required" })
        if (checkout.hasPayable()) e(checkout) else b(checkout)
    }
}
