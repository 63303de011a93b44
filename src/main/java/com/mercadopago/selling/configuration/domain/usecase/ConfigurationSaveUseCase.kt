package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
import com.mercadopago.selling.configuration.domain.repository.ConfigurationRemoteRepository
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationDataRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationSaveUseCase(
    val configurationRemoteRepository: ConfigurationRemoteRepository,
    val configurationDataRepository: ConfigurationDataRepository,
    val configurationMapper: ConfigurationMapper,
    val configurationClearUseCase: ConfigurationClearUseCase,
    val analyticsTracker: Analytics2
)
