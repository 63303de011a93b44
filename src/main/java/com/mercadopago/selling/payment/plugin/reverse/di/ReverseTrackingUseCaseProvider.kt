/*
 * Constructs a ReverseTrackingUseCase from the same Analytics2 and AnalyticsDataSource lookups
 * that ReverseAnalyticsUseCaseProvider uses.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseTrackingUseCase

internal object ReverseTrackingUseCaseProvider : () -> ReverseTrackingUseCase {
    override fun invoke(): ReverseTrackingUseCase {

        val analyticsTracker = ServiceLocator.get(Analytics2::class.java) as Analytics2
        val analyticsDataSource = ServiceLocator.get(AnalyticsDataSource::class.java) as AnalyticsDataSource

        // Positional arguments put the data source before the tracker, which matches the order in
        // ReverseAnalyticsUseCaseProvider.
        return ReverseTrackingUseCase(analyticsDataSource, analyticsTracker)
    }
}
