package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.analytics.AnalyticsTracker
import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationLoaderUseCase(
    val configurationFetchUseCase: ConfigurationFetchUseCase,
    val configurationSaveUseCase: ConfigurationSaveUseCase,
    val analyticsTracker: AnalyticsTracker,
    val coroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher
)
