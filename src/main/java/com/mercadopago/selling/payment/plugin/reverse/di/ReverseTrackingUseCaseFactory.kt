/*
 * Assembles a ReverseTrackingUseCase from an AnalyticsDataSource and an Analytics2 tracker taken
 * from the ServiceLocator, using the same two lookups as ReverseStatusUseCaseFactory.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseTrackingUseCase

internal object ReverseTrackingUseCaseFactory : () -> ReverseTrackingUseCase {
    override fun invoke(): ReverseTrackingUseCase {
        val serviceLocator = ServiceLocator.instance
        // The tracker is resolved before the data source.
        val tracker = serviceLocator.get(Analytics2::class.java) as Analytics2
        val dataSource = serviceLocator.get(AnalyticsDataSource::class.java) as AnalyticsDataSource
        // Fetch order and argument order differ here: the data source is fetched second but passed
        // first, the same arrangement as in the status use case factory.
        return ReverseTrackingUseCase(
            dataSource,
            tracker
        )
    }
}
