/*
 * Builds the top-level ConfigurationMapper from five sub-mappers taken from ServiceLocator. The
 * sibling builders here form a tree: the limit mapper needs a fee mapper, terms needs rules, and
 * rules needs detail. The fee, detail, settings and message mappers each need a
 * ConfigurationBaseMapper, which, like the envelope mapper, needs nothing.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationEnvelopeMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationLimitMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMessageMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationSettingsMapper
import com.mercadopago.selling.configuration.data.mapper.ConfigurationTermsMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationMappersModuleLoad1 : () -> ConfigurationMapper {
    override fun invoke(): ConfigurationMapper = ConfigurationMapper(
        ServiceLocator.resolve(ConfigurationLimitMapper::class.java),
        ServiceLocator.resolve(ConfigurationTermsMapper::class.java),
        ServiceLocator.resolve(ConfigurationSettingsMapper::class.java),
        ServiceLocator.resolve(ConfigurationEnvelopeMapper::class.java),
        ServiceLocator.resolve(ConfigurationMessageMapper::class.java)
    )
}
