/*
 * Bundles the plugin list and plugin configuration use cases into one object, which PluginDiModule
 * builds by constructor injection.
 */
package com.mercadopago.selling.pluginframework.data.mapper

import com.mercadopago.selling.pluginframework.domain.usecase.PluginConfigurationUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.PluginList

class PluginMapper(
    val getPlugins: PluginList,
    val getPluginsConfigurations: PluginConfigurationUseCase
)
