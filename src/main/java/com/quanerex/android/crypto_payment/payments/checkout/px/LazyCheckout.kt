/*
 * Subclasses b with the given configuration; fail and success both pass the stored request code
 * and activity to the checkout's b, so either outcome takes one path.
 */
package com.quanerex.android.crypto_payment.payments.checkout.px

import android.app.Activity
import com.mercadopago.android.px.core.b
import com.mercadopago.android.px.core.c

class LazyCheckout(
    pxCheckoutConfig: c.a,
    val activity: Activity,
    val requestCode: Int,
) : b(pxCheckoutConfig) {
    override fun fail(mercadoPagoCheckout: c) {
        mercadoPagoCheckout.b(requestCode, activity)
    }

    override fun success(mercadoPagoCheckout: c) {
        mercadoPagoCheckout.b(requestCode, activity)
    }
}
