/*
 * Leaf of the configuration mapper tree: returns a new ConfigurationBaseMapper per call, with no
 * dependencies to resolve.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationBaseMapper

internal object SellingConfigurationMappersModuleLoad10 : () -> ConfigurationBaseMapper {
    override fun invoke(): ConfigurationBaseMapper = ConfigurationBaseMapper()
}
