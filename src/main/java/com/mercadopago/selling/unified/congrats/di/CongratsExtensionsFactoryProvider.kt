/*
 * Supplies a CongratsExtensionsFactory as a no-argument function, and each call creates a new
 * instance with no dependencies.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.CongratsExtensionsFactory

@Suppress("FunctionName")
internal object CongratsExtensionsFactoryProvider : () -> CongratsExtensionsFactory {

    override fun invoke(): CongratsExtensionsFactory {
        return CongratsExtensionsFactory()
    }
}
