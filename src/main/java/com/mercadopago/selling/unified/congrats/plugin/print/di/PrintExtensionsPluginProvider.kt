/*
 * Builds the print extensions Plugin from a PrintExtensionsUseCase and a PrinterConfigUseCase
 * resolved through the ServiceLocator, and exposes it only as a Plugin.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.di

import com.mercadopago.printbuyer.domain.usecase.PrinterConfigUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin
import com.mercadopago.selling.unified.congrats.plugin.print.PrintExtensionsPlugin
import com.mercadopago.selling.unified.congrats.plugin.print.domain.PrintExtensionsUseCase

internal object PrintExtensionsPluginProvider : () -> Plugin {

    override fun invoke(): Plugin {
        // Both lookups run on every invoke, so both use cases must be registered beforehand.
        return PrintExtensionsPlugin(
            printExtensionsUseCase = ServiceLocator.get(PrintExtensionsUseCase::class.java),
            printBuyerUseCase = ServiceLocator.get(PrinterConfigUseCase::class.java)
        )
    }
}
