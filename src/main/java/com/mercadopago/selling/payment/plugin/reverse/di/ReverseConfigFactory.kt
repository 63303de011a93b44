/*
 * Returns a new ReverseConfig with the fixed arguments 5 and 10000L on each invocation, without
 * consulting the locator.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.payment.plugin.reverse.domain.model.ReverseConfig

internal object ReverseConfigFactory : () -> ReverseConfig {
    override fun invoke(): ReverseConfig {
        return ReverseConfig(5, 10000L)
    }
}
