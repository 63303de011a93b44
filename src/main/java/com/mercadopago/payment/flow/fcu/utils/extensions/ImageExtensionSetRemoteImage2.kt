/*
 * Singleton no-argument callback with an empty invoke, so calling it has no effect.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

internal object ImageExtensionSetRemoteImage2 : () -> Unit {
    override fun invoke() {}
}
