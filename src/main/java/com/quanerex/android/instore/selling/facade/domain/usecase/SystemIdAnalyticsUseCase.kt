/*
 * Keeps an Analytics2 service and a PaymentProvider as private constructor properties and declares
 * nothing else.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.data.provider.PaymentProvider

class SystemIdAnalyticsUseCase(
    private val analyticService: Analytics2,
    private val systemIdProvider: PaymentProvider
)
