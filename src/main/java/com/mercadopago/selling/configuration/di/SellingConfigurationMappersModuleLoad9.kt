/*
 * Creates a ConfigurationMessageMapper from a ServiceLocator-resolved ConfigurationBaseMapper. It
 * has the same single-dependency shape as the fee, detail and settings builders in this package.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationBaseMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMessageMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationMappersModuleLoad9 : () -> ConfigurationMessageMapper {
    override fun invoke(): ConfigurationMessageMapper = ConfigurationMessageMapper(
        ServiceLocator.resolve(ConfigurationBaseMapper::class.java)
    )
}
