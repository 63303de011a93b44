/*
 * Builds an ActivityDataUseCase on each invoke by resolving the analytics data source and the
 * Analytics2 tracker from ServiceLocator.instance at that moment, not when the factory is created.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.usecase.ActivityDataUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class ActivityDataUseCaseFactory : () -> ActivityDataUseCase {
    override fun invoke(): ActivityDataUseCase {
        return ActivityDataUseCase(
            analyticsDataSource = ServiceLocator.instance.get<AnalyticsDataSource>(),
            analyticsTracker = ServiceLocator.instance.get<Analytics2>()
        )
    }
}
