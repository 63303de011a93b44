package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CoreAnalyticsUseCase(
    val analyticsTracker: Analytics2,
    val dataPlugin: AnalyticsDataSource
)
