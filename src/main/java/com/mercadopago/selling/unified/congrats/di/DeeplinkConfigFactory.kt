/*
 * Provides a default-constructed DeeplinkConfig, and a new config object is returned on every
 * call.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkConfig

@Suppress("FunctionName")
internal object DeeplinkConfigFactory : () ->  DeeplinkConfig {
    override fun invoke(): DeeplinkConfig {
        return DeeplinkConfig()
    }
}
