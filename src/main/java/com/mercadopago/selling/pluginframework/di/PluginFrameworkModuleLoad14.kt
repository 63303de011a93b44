/*
 * Creates a PluginConfigMapper with the ConfigurationUseCase from the ServiceLocator;
 * PluginFrameworkModuleLoad2 then resolves this mapper type when it builds PluginConfigUseCase.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.configuration.domain.usecase.ConfigurationUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.mapper.PluginConfigMapper

internal object PluginFrameworkModuleLoad14 : Function0<PluginConfigMapper> {
    override fun invoke(): PluginConfigMapper {
        val configurationUseCase = ServiceLocator.resolve(ConfigurationUseCase::class.java)
        return PluginConfigMapper(configurationUseCase)
    }
}
