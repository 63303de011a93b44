/*
 * Subclasses the PX checkout base class, built from its builder, and keeps a Context; both
 * overridden hooks make the same call on the received checkout object, passing the number 1 and
 * that stored context.
 */
package com.quanerex.android.credits.ui_components.flox.performers.launchPX.px

import android.content.Context

class PxCheckoutStarter(
    builder: com.mercadopago.android.px.core.d.a,
    val context: Context
) : com.mercadopago.android.px.core.b(builder) {

    override fun b(mercadoPagoCheckout: com.mercadopago.android.px.core.d) {
        mercadoPagoCheckout.b(1, context)
    }

    override fun e(mercadoPagoCheckout: com.mercadopago.android.px.core.d) {
        mercadoPagoCheckout.b(1, context)
    }

}
