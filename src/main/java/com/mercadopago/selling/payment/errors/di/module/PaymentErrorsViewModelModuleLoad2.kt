/*
 * Factory that builds a CoreSelectUseCase from an analytics data source and an Analytics2 tracker,
 * both resolved from the service locator when invoked.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.core.domain.usecase.CoreSelectUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PaymentErrorsViewModelModuleLoad2 : () -> CoreSelectUseCase {
    override fun invoke(): CoreSelectUseCase {
        // Analytics2 is resolved before AnalyticsDataSource, even though it is passed second
        // to CoreSelectUseCase.
        val analyticsTracker = ServiceLocator.instance.get(Analytics2::class.java)
        // Kotlin evaluates this AnalyticsDataSource lookup only after the Analytics2 lookup above
        // has returned. If that earlier lookup throws, this one never runs.
        return CoreSelectUseCase(
            ServiceLocator.instance.get(AnalyticsDataSource::class.java),
            analyticsTracker
        )
    }
}
