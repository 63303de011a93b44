/*
 * Assembles the ReverseOperationUseCase, which takes seven inputs: plugin data, the reverse
 * repository, the PTM repository, the analytics and tracking use cases, post-payment analytics and
 * a retry configuration, all taken from the ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.data.plugin.reverse.ReversePluginData
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.payment.plugin.reverse.domain.model.ReverseRetryConfig
import com.mercadopago.selling.payment.plugin.reverse.domain.repository.ReverseRepository
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseAnalyticsUseCase
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseOperationUseCase
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseTrackingUseCase
import com.mercadopago.selling.ptm.domain.PtmRepository

internal object ReverseOperationUseCaseProvider : () -> ReverseOperationUseCase {
    override fun invoke(): ReverseOperationUseCase {
        // Lookups run in argument order, so the first missing or mismatched registration stops
        // construction there. The repository is requested under the ReverseRepository interface,
        // while ReverseRepositoryProvider returns ReverseRepositoryImpl, so that object must be
        // registered under the interface key. If ReverseRetryConfigProvider supplies the retry
        // config, the use case gets 5 retries spaced 10000 ms apart.
        return ReverseOperationUseCase(
            reversePluginData = ServiceLocator.get(ReversePluginData::class.java) as ReversePluginData,
            reverseRepository = ServiceLocator.get(ReverseRepository::class.java) as ReverseRepository,
            ptmRepository = ServiceLocator.get(PtmRepository::class.java) as PtmRepository,
            analyticsUseCase = ServiceLocator.get(ReverseAnalyticsUseCase::class.java) as ReverseAnalyticsUseCase,
            trackingUseCase = ServiceLocator.get(ReverseTrackingUseCase::class.java) as ReverseTrackingUseCase,
            postPaymentAnalytics = ServiceLocator.get(PostPaymentAnalytics::class.java) as PostPaymentAnalytics,
            retryConfig = ServiceLocator.get(ReverseRetryConfig::class.java) as ReverseRetryConfig
        )
    }
}
