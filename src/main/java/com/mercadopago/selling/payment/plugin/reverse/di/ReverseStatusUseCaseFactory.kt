/*
 * Assembles a ReverseStatusUseCase from an AnalyticsDataSource and an Analytics2 tracker, both
 * looked up in the ServiceLocator on each invocation. The wiring matches
 * ReverseTrackingUseCaseFactory exactly.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseStatusUseCase

internal object ReverseStatusUseCaseFactory : () -> ReverseStatusUseCase {
    override fun invoke(): ReverseStatusUseCase {
        val serviceLocator = ServiceLocator.instance
        // The tracker is resolved before the data source.
        val tracker = serviceLocator.get(Analytics2::class.java) as Analytics2
        val dataSource = serviceLocator.get(AnalyticsDataSource::class.java) as AnalyticsDataSource
        // The constructor takes the data source first and the tracker second, which is the reverse
        // of the order in which they are fetched above.
        return ReverseStatusUseCase(
            dataSource,
            tracker
        )
    }
}
