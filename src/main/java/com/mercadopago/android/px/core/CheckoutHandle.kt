package com.mercadopago.android.px.core

/**
 * Lazy start of a checkout: [start] builds the checkout from the builder and reports it to
 * [onSuccess] when it has something to pay (a preference, a preference id, a transaction intent or
 * a checkout session), or to [onError] when it has not. One handle runs at a time; [cancel] drops
 * the running one, whose later report is then not delivered.
 */
abstract class CheckoutHandle(private val builder: MercadoPagoCheckout.a) {

    /** The checkout is ready to start. */
    abstract fun onSuccess(checkout: MercadoPagoCheckout)

    /** The checkout has nothing to pay. */
    abstract fun onError(checkout: MercadoPagoCheckout)

    fun start() {
        running = this
        val checkout = MercadoPagoCheckout(builder)
        // A handle cancelled or replaced before its checkout was built reports nothing.
        if (running !== this) return
        running = null
        if (checkout.hasPayable()) onSuccess(checkout) else onError(checkout)
    }

    companion object {
        @Volatile
        private var running: CheckoutHandle? = null

        /** Drops the running handle, if any. */
        @JvmStatic
        fun cancel() {
            running = null
        }
    }
}
