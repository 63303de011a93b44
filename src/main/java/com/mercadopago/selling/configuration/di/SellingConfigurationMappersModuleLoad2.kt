/*
 * Builds a ConfigurationDetailMapper on top of the base mapper from ServiceLocator.
 * SellingConfigurationMappersModuleLoad5 in turn resolves this detail mapper type for the rules
 * mapper.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationBaseMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationDetailMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationMappersModuleLoad2 : () -> ConfigurationDetailMapper {
    override fun invoke(): ConfigurationDetailMapper = ConfigurationDetailMapper(
        ServiceLocator.resolve(ConfigurationBaseMapper::class.java)
    )
}
