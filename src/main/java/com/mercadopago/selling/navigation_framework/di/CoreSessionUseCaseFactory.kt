/*
 * Builds a CoreSessionUseCase from the same two analytics dependencies, AnalyticsDataSource and
 * Analytics2, which it looks up in ServiceLocator on each invoke.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

object CoreSessionUseCaseFactory : () -> CoreSessionUseCase {
    override fun invoke(): CoreSessionUseCase {
        // The tracker is resolved before the data source, and these locals only fix that lookup
        // order before feeding the named arguments below.
        val analyticsTracker = ServiceLocator.get(Analytics2::class.java)
        val analyticsDataSource = ServiceLocator.get(AnalyticsDataSource::class.java)
        return CoreSessionUseCase(
            analyticsDataSource = analyticsDataSource,
            analyticsTracker = analyticsTracker
        )
    }
}
