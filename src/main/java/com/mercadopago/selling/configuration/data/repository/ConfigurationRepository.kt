package com.mercadopago.selling.configuration.data.repository

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryContract

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationRepository(
    val configurationRepositoryContract: ConfigurationRepositoryContract
)
