/*
 * Bundles a WhitelistMapper with a ConfigSyncRepository as constructor-held dependencies for
 * plugin configuration.
 */
package com.mercadopago.selling.pluginframework.domain.usecase

import com.mercadopago.selling.data.configuration.domain.repository.ConfigSyncRepository
import com.mercadopago.selling.pluginframework.domain.mapper.WhitelistMapper

class PluginConfigurationUseCase(
    private val pluginConfigurationMapper: WhitelistMapper,
    private val pluginRepository: ConfigSyncRepository
)
