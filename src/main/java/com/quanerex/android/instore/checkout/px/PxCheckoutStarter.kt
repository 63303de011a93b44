/*
 * Subclass of b built from the given builder; both overrides hand the checkout they receive, with
 * the constant 8293 and the stored activity, to its b method.
 */
package com.quanerex.android.instore.checkout.px

import android.app.Activity

class PxCheckoutStarter(
    builder: com.mercadopago.android.px.core.MercadoPagoCheckout.a,
    private val activity: Activity
) : com.mercadopago.android.px.core.b(builder) {

    override fun b(mercadoPagoCheckout: com.mercadopago.android.px.core.MercadoPagoCheckout) {
        mercadoPagoCheckout.b(8293, activity)
    }

    /**
     * Identical to b, so whichever hook runs produces the same call.
     */
    override fun e(mercadoPagoCheckout: com.mercadopago.android.px.core.MercadoPagoCheckout) {
        mercadoPagoCheckout.b(8293, activity)
    }
}
