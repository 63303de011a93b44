/*
 * Returns a new ConfigurationEnvelopeMapper per call; unlike most sibling mappers, it needs no
 * base mapper.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationEnvelopeMapper

internal object SellingConfigurationMappersModuleLoad7 : () -> ConfigurationEnvelopeMapper {
    override fun invoke(): ConfigurationEnvelopeMapper = ConfigurationEnvelopeMapper()
}
