/*
 * Builds a PostAdviceAnalyticsUseCase from the shared AnalyticsDataSource and the Analytics2
 * tracker, both resolved from the ServiceLocator and passed by parameter name. It takes exactly
 * the same inputs as the tracking use case factory.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceAnalyticsUseCase

internal object PostAdviceDomainModuleLoad2 : () -> PostAdviceAnalyticsUseCase {
    override fun invoke(): PostAdviceAnalyticsUseCase = ServiceLocator.instance.run {
        PostAdviceAnalyticsUseCase(
            dataSource = get(AnalyticsDataSource::class.java),
            analyticsTracker = get(Analytics2::class.java)
        )
    }
}
