/*
 * Builds a DocumentPluginProvider from two dependencies looked up in the shared ServiceLocator:
 * the DocumentRemoteSource and the PluginUseCase. Both lookups run on every invoke, so both types
 * must be resolvable when it is called.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.plugin.dni.DocumentRemoteSource
import com.mercadopago.selling.dni.plugin.DocumentPluginProvider
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCase

internal object DocumentModuleLoad1 : () -> DocumentPluginProvider {
    override fun invoke(): DocumentPluginProvider {
        // Resolution happens per call; this object keeps no reference between invocations.
        val serviceLocator = ServiceLocator.instance
        return DocumentPluginProvider(
            resource = serviceLocator.resolve(DocumentRemoteSource::class.java),
            pluginUseCase = serviceLocator.resolve(PluginUseCase::class.java)
        )
    }

}
