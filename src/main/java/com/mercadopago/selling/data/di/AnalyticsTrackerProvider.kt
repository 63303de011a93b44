/*
 * Builds an AnalyticsTracker whenever invoked, fetching its SellingDataSource from ServiceLocator
 * at call time, so that source must be resolvable before the first call.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.analytics.AnalyticsTracker
import com.mercadopago.selling.di.impl.ServiceLocator

internal object AnalyticsTrackerProvider : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker(
            sellingDataSource = ServiceLocator.instance.get(SellingDataSource::class.java),
        )
    }
}
