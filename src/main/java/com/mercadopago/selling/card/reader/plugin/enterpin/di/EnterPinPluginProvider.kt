/*
 * Creates the EnterPinPlugin by wrapping the EnterPinHandler resolved from the service locator, so
 * the plugin uses whatever handler the locator supplies.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinHandler
import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinPluginProvider : () -> EnterPinPlugin {

    override fun invoke(): EnterPinPlugin =
        EnterPinPlugin(ServiceLocator.instance.resolve(EnterPinHandler::class.java))
}
