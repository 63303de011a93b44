package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.data.analytics.AnalyticsDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CoreSelectUseCase(
    val analyticsDataSource: AnalyticsDataSource,
    val value2: Any?
)
