/*
 * Singleton zero-argument callback whose invoke returns immediately without any effect.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils

internal object PaymentAmountMediatorAmountChanged3 : () -> Unit {
    override fun invoke() {}
}
