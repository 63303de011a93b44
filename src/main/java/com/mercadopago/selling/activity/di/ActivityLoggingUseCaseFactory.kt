/*
 * Builds an ActivityLoggingUseCase from the same two analytics dependencies as the data and
 * tracking factories. Both are looked up in ServiceLocator.instance each time invoke runs.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.usecase.ActivityLoggingUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class ActivityLoggingUseCaseFactory : () -> ActivityLoggingUseCase {
    override fun invoke(): ActivityLoggingUseCase {
        return ActivityLoggingUseCase(
            analyticsTracker = ServiceLocator.instance.get<Analytics2>(),
            analyticsDataSource = ServiceLocator.instance.get<AnalyticsDataSource>()
        )
    }
}
