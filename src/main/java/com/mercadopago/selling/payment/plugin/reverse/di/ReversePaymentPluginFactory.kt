/*
 * Creates a ReversePaymentPlugin whose only dependency, a ReversePluginDataSource, is fetched from
 * the ServiceLocator at call time.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.data.plugin.reverse.ReversePluginDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.ReversePaymentPlugin

internal object ReversePaymentPluginFactory : () -> ReversePaymentPlugin {
    override fun invoke(): ReversePaymentPlugin {
        val serviceLocator = ServiceLocator.instance
        // A new plugin is constructed on each invocation, and the cast throws ClassCastException
        // if the locator holds a different type.
        return ReversePaymentPlugin(
            serviceLocator.get(ReversePluginDataSource::class.java) as ReversePluginDataSource,
        )
    }
}
