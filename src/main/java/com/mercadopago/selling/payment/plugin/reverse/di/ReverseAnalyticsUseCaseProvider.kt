/*
 * Constructs a ReverseAnalyticsUseCase from the analytics tracker and analytics data source held
 * in the ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseAnalyticsUseCase

internal object ReverseAnalyticsUseCaseProvider : () -> ReverseAnalyticsUseCase {
    override fun invoke(): ReverseAnalyticsUseCase {
        val analyticsTracker = ServiceLocator.get(Analytics2::class.java) as Analytics2
        val analyticsDataSource = ServiceLocator.get(AnalyticsDataSource::class.java) as AnalyticsDataSource

        // Arguments are positional: the data source goes first and the tracker second, which is
        // the reverse of the order they are fetched in above.
        return ReverseAnalyticsUseCase(analyticsDataSource, analyticsTracker)
    }
}
