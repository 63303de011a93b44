/*
 * Builds the document plugin from two locator lookups, the DocumentPluginData source and the
 * PluginUseCase, and resolves both on every call.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.plugin.dni.DocumentPluginData
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.plugin.DocumentPlugin
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCase

object DocumentPluginFactory : () -> DocumentPlugin {
    override fun invoke(): DocumentPlugin =
        DocumentPlugin(
            dataSource = ServiceLocator[DocumentPluginData::class.java],
            pluginUseCase = ServiceLocator[PluginUseCase::class.java]
        )
}
