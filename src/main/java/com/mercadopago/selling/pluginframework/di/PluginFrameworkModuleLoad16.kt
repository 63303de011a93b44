/*
 * Builds a PluginMapperUseCase from a resolved PluginMapper and ConfigurationStore;
 * PluginFrameworkModuleLoad15 shows a factory that produces a dependency-free PluginMapper of that
 * type.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationStore
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.mapper.PluginMapper
import com.mercadopago.selling.pluginframework.domain.usecase.PluginMapperUseCase

internal object PluginFrameworkModuleLoad16 : Function0<PluginMapperUseCase> {
    override fun invoke(): PluginMapperUseCase {
        val pluginMapper = ServiceLocator.resolve(PluginMapper::class.java)
        val configurationStore = ServiceLocator.resolve(ConfigurationStore::class.java)
        // The mapper comes first and the store second, matching the lookup order.
        return PluginMapperUseCase(pluginMapper, configurationStore)
    }
}
