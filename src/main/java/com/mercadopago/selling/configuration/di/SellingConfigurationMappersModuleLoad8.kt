/*
 * Builds a ConfigurationFeeMapper from the resolved ConfigurationBaseMapper. It sits one level
 * below the limit mapper, which resolves this fee mapper type.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationBaseMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationFeeMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationMappersModuleLoad8 : () -> ConfigurationFeeMapper {
    override fun invoke(): ConfigurationFeeMapper = ConfigurationFeeMapper(
        ServiceLocator.resolve(ConfigurationBaseMapper::class.java)
    )
}
