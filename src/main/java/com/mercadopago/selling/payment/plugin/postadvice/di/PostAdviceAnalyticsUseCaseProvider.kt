package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceAnalyticsUseCase

/**
 * DI para o caso de uso de analytics do PostAdvice
 * 
 * Fornece o use case de analytics do PostAdvice.
 */
internal object PostAdviceAnalyticsUseCaseProvider : () -> PostAdviceAnalyticsUseCase by {
    /**
     * Takes the same AnalyticsDataSource and Analytics2 lookups as the tracking use case.
     * Each call builds a new instance from what ServiceLocator returns then.
     */
    PostAdviceAnalyticsUseCase(
        analyticsDataSource = ServiceLocator.get(AnalyticsDataSource::class.java),
        analyticsTracker = ServiceLocator.get(Analytics2::class.java)
    )
}
