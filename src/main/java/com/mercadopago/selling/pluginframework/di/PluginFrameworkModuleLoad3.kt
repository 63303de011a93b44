/*
 * Builds a PluginRepositoryUseCase from three resolved services: the PluginDataMapper, the
 * PluginStateUseCase and the ConfigurationSource.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.data.mapper.PluginDataMapper
import com.mercadopago.selling.pluginframework.domain.usecase.PluginRepositoryUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.PluginStateUseCase

internal object PluginFrameworkModuleLoad3 : Function0<PluginRepositoryUseCase> {
    override fun invoke(): PluginRepositoryUseCase {
        // PluginFrameworkModuleLoad4 builds PluginDataMapper from LoadPluginsUseCase and
        // PluginConfigUseCase, so resolving it can pull in the plugin list and the configuration
        // chain.
        val pluginDataMapper = ServiceLocator.resolve(PluginDataMapper::class.java)
        val pluginStateUseCase = ServiceLocator.resolve(PluginStateUseCase::class.java)
        // The source must be passed by name: passed by position, this value would fill the third
        // parameter instead of configurationSource.
        val configurationSource = ServiceLocator.resolve(ConfigurationSource::class.java)
        // The third constructor parameter keeps its default value.
        return PluginRepositoryUseCase(pluginDataMapper, pluginStateUseCase, configurationSource = configurationSource)
    }
}
