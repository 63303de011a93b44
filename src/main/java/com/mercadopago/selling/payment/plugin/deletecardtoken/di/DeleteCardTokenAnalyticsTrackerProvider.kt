package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenAnalyticsTracker

/**
 * Each invoke returns a new tracker built from the same Analytics2 and AnalyticsDataSource
 * pair that DeleteCardTokenEventLogger uses.
 */
internal object DeleteCardTokenAnalyticsTrackerProvider : () -> DeleteCardTokenAnalyticsTracker {
    override fun invoke(): DeleteCardTokenAnalyticsTracker {
        return DeleteCardTokenAnalyticsTracker(
            analyticsTracker = ServiceLocator.resolve(Analytics2::class.java),
            dataSource = ServiceLocator.resolve(AnalyticsDataSource::class.java),
        )
    }
}
