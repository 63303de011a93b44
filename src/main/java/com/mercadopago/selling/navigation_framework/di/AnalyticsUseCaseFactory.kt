/*
 * Builds an AnalyticsUseCase on each invoke, wiring the AnalyticsDataSource and the Analytics2
 * tracker that ServiceLocator returns.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.usecase.AnalyticsUseCase

object AnalyticsUseCaseFactory : () -> AnalyticsUseCase {
    override fun invoke(): AnalyticsUseCase {
        // Both lookups run only when invoke is called, so both types must be registered with
        // ServiceLocator by then.
        return AnalyticsUseCase(
            analyticsDataSource = ServiceLocator.get(AnalyticsDataSource::class.java),
            analyticsTracker = ServiceLocator.get(Analytics2::class.java)
        )
    }
}
