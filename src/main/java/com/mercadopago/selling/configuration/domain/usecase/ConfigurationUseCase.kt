package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.configuration.domain.repository.ConfigurationRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationUseCase(
    val configurationRepository: ConfigurationRepository
)
