/*
 * Subclasses b with a checkout builder and forwards the overridden e and b calls to startCallback
 * and endCallback respectively, passing the MercadoPagoCheckout through unchanged.
 */
package com.quanerex.android.pay_preference.helper

import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.core.b

class CheckoutStateListener(
    checkoutBuilder: MercadoPagoCheckout.a,
    private val startCallback: (MercadoPagoCheckout) -> Unit,
    private val endCallback: (MercadoPagoCheckout) -> Unit
) : b(checkoutBuilder) {
    override fun e(mercadoPagoCheckout: MercadoPagoCheckout) {
        startCallback(mercadoPagoCheckout)
    }

    override fun b(mercadoPagoCheckout: MercadoPagoCheckout) {
        endCallback(mercadoPagoCheckout)
    }
}
