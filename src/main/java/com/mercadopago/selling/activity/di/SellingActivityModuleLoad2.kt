/*
 * Uses the same wiring as the load factory to build an ActivityTrackingUseCase from the resolved
 * AnalyticsDataSource and Analytics2.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.usecase.ActivityTrackingUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class SellingActivityModuleLoad2 : () -> ActivityTrackingUseCase {
    /**
     * Each invoke resolves both services again and returns a new instance.
     */
    override fun invoke() =
        ActivityTrackingUseCase(
            ServiceLocator.instance.resolve(AnalyticsDataSource::class.java),
            ServiceLocator.instance.resolve(Analytics2::class.java)
        )
}
