package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
import com.mercadopago.selling.configuration.domain.repository.ConfigurationLocalRepository
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationDataRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationFetchUseCase(
    val configurationLocalRepository: ConfigurationLocalRepository,
    val configurationDataRepository: ConfigurationDataRepository,
    val configurationMapper: ConfigurationMapper,
    val configurationUseCase: ConfigurationUseCase,
    val analyticsTracker: Analytics2
)
