/*
 * Wraps the DocumentPlugin resolved from the service locator in a DocumentPluginProvider, so
 * resolving the provider also resolves the plugin.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.plugin.DocumentPlugin
import com.mercadopago.selling.dni.plugin.DocumentPluginProvider

object DocumentPluginProviderFactory : () -> DocumentPluginProvider {
    override fun invoke(): DocumentPluginProvider =
        DocumentPluginProvider(
            plugin = ServiceLocator[DocumentPlugin::class.java],
        )
}
