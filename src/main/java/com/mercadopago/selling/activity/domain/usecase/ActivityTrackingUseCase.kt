package com.mercadopago.selling.activity.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ActivityTrackingUseCase(
    val analyticsDataSource: AnalyticsDataSource,
    val analyticsTracker: Analytics2
)
