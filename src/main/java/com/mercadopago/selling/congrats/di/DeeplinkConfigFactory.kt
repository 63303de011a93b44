/*
 * Supplies a new DeeplinkConfig, built with no arguments, on each call.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.model.deeplink.DeeplinkConfig

object DeeplinkConfigFactory : () -> DeeplinkConfig {
    override fun invoke() = DeeplinkConfig()
}
