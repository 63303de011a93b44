/*
 * Builds a DocumentPlugin around the DocumentPluginProvider resolved from the ServiceLocator,
 * which is the type DocumentModuleLoad1 produces.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.plugin.DocumentPlugin
import com.mercadopago.selling.dni.plugin.DocumentPluginProvider
import com.mercadopago.selling.di.impl.ServiceLocator

internal object DocumentModuleLoad2 : () -> DocumentPlugin {
    override fun invoke(): DocumentPlugin {
        val serviceLocator = ServiceLocator.instance
        // The provider is looked up on each invoke, not cached in this object.
        return DocumentPlugin(
            provider = serviceLocator.resolve(DocumentPluginProvider::class.java)
        )
    }

}
