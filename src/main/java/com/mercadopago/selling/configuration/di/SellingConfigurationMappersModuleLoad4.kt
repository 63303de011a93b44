/*
 * Creates a ConfigurationTermsMapper around a resolved ConfigurationRulesMapper. This puts terms
 * two levels above the detail mapper, which itself rests on ConfigurationBaseMapper.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationRulesMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationTermsMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationMappersModuleLoad4 : () -> ConfigurationTermsMapper {
    override fun invoke(): ConfigurationTermsMapper = ConfigurationTermsMapper(
        ServiceLocator.resolve(ConfigurationRulesMapper::class.java)
    )
}
