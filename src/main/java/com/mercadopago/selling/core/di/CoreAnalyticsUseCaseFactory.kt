/*
 * Builds a new CoreAnalyticsUseCase on each call from two ServiceLocator lookups: the Analytics2
 * tracker and the AnalyticsDataSource, which the use case receives under the name dataPlugin.
 */
package com.mercadopago.selling.core.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.usecase.CoreAnalyticsUseCase
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CoreAnalyticsUseCaseFactory : () -> CoreAnalyticsUseCase {

    override fun invoke(): CoreAnalyticsUseCase = CoreAnalyticsUseCase(
        analyticsTracker = ServiceLocator.resolve(Analytics2::class.java),
        dataPlugin = ServiceLocator.resolve(AnalyticsDataSource::class.java)
    )

}
