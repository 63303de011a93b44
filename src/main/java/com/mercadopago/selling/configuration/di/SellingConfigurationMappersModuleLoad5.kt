/*
 * Wraps a ServiceLocator-resolved ConfigurationDetailMapper in a new ConfigurationRulesMapper.
 * This rules mapper is the sole dependency SellingConfigurationMappersModuleLoad4 resolves for the
 * terms mapper.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationDetailMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationRulesMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationMappersModuleLoad5 : () -> ConfigurationRulesMapper {
    override fun invoke(): ConfigurationRulesMapper = ConfigurationRulesMapper(
        ServiceLocator.resolve(ConfigurationDetailMapper::class.java)
    )
}
