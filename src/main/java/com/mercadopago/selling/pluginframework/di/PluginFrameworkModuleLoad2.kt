/*
 * Builds a PluginConfigUseCase from the ConfigurationRepository and the PluginConfigMapper, both
 * resolved through the ServiceLocator; the mapper type is the one PluginFrameworkModuleLoad14
 * builds around ConfigurationUseCase.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.mapper.PluginConfigMapper
import com.mercadopago.selling.pluginframework.domain.usecase.PluginConfigUseCase

internal object PluginFrameworkModuleLoad2 : Function0<PluginConfigUseCase> {
    override fun invoke(): PluginConfigUseCase {
        val configurationRepository = ServiceLocator.resolve(ConfigurationRepository::class.java)
        val pluginConfigMapper = ServiceLocator.resolve(PluginConfigMapper::class.java)
        // The constructor takes the mapper before the repository, which is the opposite of the
        // lookup order.
        return PluginConfigUseCase(pluginConfigMapper, configurationRepository)
    }
}
