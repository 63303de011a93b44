/*
 * Builds a PaymentAnalyticsUseCase from an Analytics2 tracker and PostPaymentAnalytics, both
 * looked up in ServiceLocator, and returns a new instance on each call.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.unified.payment.domain.usecase.PaymentAnalyticsUseCase

/**
 * Factory for creating [PaymentAnalyticsUseCase] instances.
 *
 * Depends on [Analytics2] and [PostPaymentAnalytics].
 */
internal object PaymentAnalyticsUseCaseFactory : () -> PaymentAnalyticsUseCase {
    override fun invoke(): PaymentAnalyticsUseCase {
        // A lookup result that is null or of another type makes its as cast throw, so the use case
        // is not built.
        return PaymentAnalyticsUseCase(
            analyticsTracker = ServiceLocator.instance.get(Analytics2::class.java)
                as Analytics2,
            postPaymentAnalytics = ServiceLocator.instance
                .get(PostPaymentAnalytics::class.java) as PostPaymentAnalytics
        )
    }
}
