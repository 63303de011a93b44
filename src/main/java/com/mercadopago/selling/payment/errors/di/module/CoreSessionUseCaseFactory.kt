/*
 * Creates a CoreSessionUseCase from the analytics tracker and the analytics data source held by
 * the ServiceLocator.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

object CoreSessionUseCaseFactory : () -> CoreSessionUseCase {
    override fun invoke(): CoreSessionUseCase {
        val tracker = ServiceLocator.get(Analytics2::class.java)
        val dataSource = ServiceLocator.get(AnalyticsDataSource::class.java)

        // Named arguments bind each dependency to its parameter, whatever order the constructor
        // declares them in.
        return CoreSessionUseCase(
            analyticsDataSource = dataSource,
            analyticsTracker = tracker
        )
    }
}
