/*
 * Bundles the repositories, mapper, configuration reader and analytics that
 * SetConfigurationUseCase reads and uses directly; the class has no behaviour of its own.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
import com.mercadopago.selling.configuration.domain.repository.ConfigurationWriter
import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository

/**
 * SetConfigurationUseCase casts the writer to LocalConfigurationRepositoryImpl and the selling
 * repository to SellingConfigurationUpdaterImpl, so other implementations throw there.
 */
class ConfigurationManagerUseCase(
    private val localConfigurationRepository: ConfigurationWriter,
    private val sellingConfigurationRepository: SellingConfigurationRepository,
    private val configurationMapper: ConfigurationMapper,
    private val getConfiguration: GetConfigurationUseCase,
    private val analyticService: Analytics2
)
