/*
 * Holds a single Analytics2 instance as a public property and adds no behavior.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.analytics.Analytics2

class AnalyticsTracker(
    val analyticService : Analytics2
)
