/*
 * Reacts to two overridden checkout callbacks, b and e: each passes 104 and the context to the
 * checkout's b, then applies a right-to-left activity transition.
 */
package com.mercadopago.android.multiplayer.commons.checkout.utils

import android.content.Context
import android.content.Intent
import com.mercadopago.android.multiplayer.commons.utils.ActivityTransitions
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.core.b

internal class CheckoutFinishAction constructor(
    builder: MercadoPagoCheckout.a?, private val context: Context
) :
    b(builder) {

    override fun b(mercadoPagoCheckout: MercadoPagoCheckout) {
        mercadoPagoCheckout.b(104, context)
        ActivityTransitions.overrideRightToLeftTransition(context)
    }

    override fun e(mercadoPagoCheckout: MercadoPagoCheckout) {
        mercadoPagoCheckout.b(104, context)
        ActivityTransitions.overrideRightToLeftTransition(context)
        // Only e also broadcasts FINISH_A, and setPackage limits delivery to receivers inside this
        // app's own package.
        val intent = Intent("FINISH_A")
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
}
