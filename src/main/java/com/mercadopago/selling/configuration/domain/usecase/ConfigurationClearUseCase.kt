package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.configuration.domain.repository.ConfigurationLocalRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationClearUseCase(
    val configurationLocalRepository: ConfigurationLocalRepository
)
