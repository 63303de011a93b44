/*
 * Creates a ConfigurationSettingsMapper whose only input is the ConfigurationBaseMapper from
 * ServiceLocator. The ConfigurationMapper constructor in SellingConfigurationMappersModuleLoad1
 * asks for this type directly, not through another sub-mapper.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationBaseMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationSettingsMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationMappersModuleLoad6 : () -> ConfigurationSettingsMapper {
    override fun invoke(): ConfigurationSettingsMapper = ConfigurationSettingsMapper(
        ServiceLocator.resolve(ConfigurationBaseMapper::class.java)
    )
}
