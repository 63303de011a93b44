/*
 * Builds a DeeplinkProvider on each invocation. The provider wraps whichever DeeplinkConfig is
 * registered in the ServiceLocator at that moment.
 */
package com.mercadopago.selling.payment.errors.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkConfig
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProvider

/**
 * Creates a [DeeplinkProvider] from the registered [DeeplinkConfig].
 */
internal object PaymentErrorsSystemModuleLoad2 : Function0<DeeplinkProvider> {
    /**
     * The config lookup runs on every call rather than when the object loads, so a config
     * registered later is still picked up.
     */
    override fun invoke(): DeeplinkProvider = DeeplinkProvider(
        ServiceLocator.get<DeeplinkConfig>(DeeplinkConfig::class.java))
}
