/*
 * Holds the configuration reader that SetConfigurationUseCase casts to
 * ConfigurationRepositoryImpl.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.configuration.domain.repository.ConfigurationReader

class GetConfigurationUseCase(
    val configurationRepository: ConfigurationReader
)
