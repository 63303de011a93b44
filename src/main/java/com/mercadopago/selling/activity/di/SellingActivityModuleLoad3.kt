/*
 * Builds a new ActivityStateUseCase on each call from the two resolved analytics services.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.usecase.ActivityStateUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class SellingActivityModuleLoad3 : () -> ActivityStateUseCase {
    /**
     * Unlike the load and tracking factories, this constructor takes the Analytics2 tracker first
     * and the data source second.
     */
    override fun invoke() =
        ActivityStateUseCase(
            ServiceLocator.instance.resolve(Analytics2::class.java),
            ServiceLocator.instance.resolve(AnalyticsDataSource::class.java)
        )
}
