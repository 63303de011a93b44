/*
 * Builds a new ActivityLoadUseCase on each call from the AnalyticsDataSource and Analytics2
 * tracker resolved from the ServiceLocator.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.usecase.ActivityLoadUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class SellingActivityModuleLoad1 : () -> ActivityLoadUseCase {
    /**
     * The data source comes first and the tracker second.
     */
    override fun invoke() =
        ActivityLoadUseCase(
            ServiceLocator.instance.resolve(AnalyticsDataSource::class.java),
            ServiceLocator.instance.resolve(Analytics2::class.java)
        )
}
