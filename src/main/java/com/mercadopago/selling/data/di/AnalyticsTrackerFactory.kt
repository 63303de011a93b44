/*
 * Builds a new AnalyticsTracker each time it is invoked, and resolves its SellingDataSource from
 * ServiceLocator during that call rather than when the object loads.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.analytics.AnalyticsTracker
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory of [AnalyticsTracker] instances.
 */
internal object AnalyticsTrackerFactory : () -> AnalyticsTracker by {
    AnalyticsTracker(ServiceLocator.get(SellingDataSource::class.java))
}
