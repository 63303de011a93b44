/*
 * Creates the ConfigurationLimitMapper from a resolved ConfigurationFeeMapper. The limit mapper is
 * one of the five inputs SellingConfigurationMappersModuleLoad1 resolves for ConfigurationMapper.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationFeeMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationLimitMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationMappersModuleLoad3 : () -> ConfigurationLimitMapper {
    override fun invoke(): ConfigurationLimitMapper = ConfigurationLimitMapper(
        ServiceLocator.resolve(ConfigurationFeeMapper::class.java)
    )
}
