/*
 * Pairs an Analytics2 service and an AnalyticsRepository in one holder with no logic of its own.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.analytics

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository

class AnalyticsHub(
    val analyticService: Analytics2,
    val analyticsRepository: AnalyticsRepository
) {

    /**
     * Empty, but it lets code declare extension functions on AnalyticsHub.Companion.
     */
    companion object
}
