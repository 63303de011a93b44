package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationLoaderUseCase(
    val configurationFetchUseCase: ConfigurationFetchUseCase,
    val configurationSaveUseCase: ConfigurationSaveUseCase,
    val analyticsTracker: Analytics2,
    val coroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher
)
