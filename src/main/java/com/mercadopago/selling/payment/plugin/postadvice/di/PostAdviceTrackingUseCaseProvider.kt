package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceTrackingUseCase

/**
 * DI para o caso de uso de tracking do PostAdvice
 * 
 * Fornece o use case de tracking do PostAdvice.
 */
internal object PostAdviceTrackingUseCaseProvider : () -> PostAdviceTrackingUseCase by {
    /**
     * Takes the same two dependencies as PostAdviceAnalyticsUseCase, passed by name. A new
     * PostAdviceTrackingUseCase is built on every invoke().
     */
    PostAdviceTrackingUseCase(
        analyticsDataSource = ServiceLocator.get(AnalyticsDataSource::class.java),
        analyticsTracker = ServiceLocator.get(Analytics2::class.java)
    )
}
