/*
 * Holds the analytics repository and the Analytics2 service for start-system notifications; no
 * methods are declared.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository

class NotifyStartSystem(
    val trackerRepository: AnalyticsRepository,
    val analyticService: Analytics2
) {

}
