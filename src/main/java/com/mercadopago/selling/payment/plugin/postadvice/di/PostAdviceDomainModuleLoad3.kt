/*
 * Builds a PostAdviceTrackingUseCase from the ServiceLocator's AnalyticsDataSource and Analytics2
 * tracker, using named arguments so the two cannot be swapped. PostAdviceDomainModuleLoad1 asks
 * the locator for this type when it assembles PostAdviceUseCase.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceTrackingUseCase

internal object PostAdviceDomainModuleLoad3 : () -> PostAdviceTrackingUseCase {
    override fun invoke(): PostAdviceTrackingUseCase = ServiceLocator.instance.run {
        PostAdviceTrackingUseCase(
            dataSource = get(AnalyticsDataSource::class.java),
            analyticsTracker = get(Analytics2::class.java)
        )
    }
}
