/*
 * Builds an ActivityTrackingUseCase on each invoke from the analytics data source and the
 * Analytics2 tracker, both fetched from ServiceLocator.instance. These are the same inputs the
 * data and logging factories use.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.usecase.ActivityTrackingUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class ActivityTrackingUseCaseFactory : () -> ActivityTrackingUseCase {
    override fun invoke(): ActivityTrackingUseCase {
        return ActivityTrackingUseCase(
            analyticsDataSource = ServiceLocator.instance.get<AnalyticsDataSource>(),
            analyticsTracker = ServiceLocator.instance.get<Analytics2>()
        )
    }
}
