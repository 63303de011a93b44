/*
 * Builds a PluginDataMapper from the LoadPluginsUseCase and PluginConfigUseCase taken from the
 * ServiceLocator, the two use cases that PluginFrameworkModuleLoad1 and PluginFrameworkModuleLoad2
 * construct.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.data.mapper.PluginDataMapper
import com.mercadopago.selling.pluginframework.domain.usecase.LoadPluginsUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.PluginConfigUseCase

internal object PluginFrameworkModuleLoad4 : Function0<PluginDataMapper> {
    override fun invoke(): PluginDataMapper {
        val loadPluginsUseCase = ServiceLocator.resolve(LoadPluginsUseCase::class.java)
        val pluginConfigUseCase = ServiceLocator.resolve(PluginConfigUseCase::class.java)
        // The arguments keep the lookup order: the plugin-loading use case first, the config use
        // case second.
        return PluginDataMapper(loadPluginsUseCase, pluginConfigUseCase)
    }
}
